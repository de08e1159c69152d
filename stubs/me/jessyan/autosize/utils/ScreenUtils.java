// Stand-in for AndroidAutoSize's ScreenUtils (me.jessyan:autosize), which no registry here serves:
// the size of the screen the context's window is on.
package me.jessyan.autosize.utils;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

public final class ScreenUtils {

    private ScreenUtils() {
    }

    /** The display's width and height in pixels, less the system bars (index 0 width, 1 height). */
    public static int[] getScreenSize(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point size = new Point();
        windowManager.getDefaultDisplay().getSize(size);
        return new int[]{size.x, size.y};
    }
}
