// Stand-in for BlurView (eightbitlab.com.blurview, Dimezis/BlurView), which no registry here
// serves: a FrameLayout that draws, under its children, a blurred copy of what the root view it
// was set up with shows behind it. The copy is taken at a reduced scale before each frame and
// blurred with a box blur of the set radius.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {

    /** The copy of the background is taken at 1/SCALE of the view's size. */
    private static final float SCALE = 8f;

    private ViewGroup mRootView;
    private float mBlurRadius = 16f;
    private Bitmap mBlurred;
    private boolean mCapturing = false;
    private final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Rect mBounds = new Rect();

    private final ViewTreeObserver.OnPreDrawListener mPreDrawListener = () -> {
        updateBlur();
        return true;
    };

    public BlurView(Context context) {
        this(context, null);
    }

    public BlurView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    /** Blurs what rootView, an ancestor of this view, draws behind it. */
    public BlurView setupWith(ViewGroup rootView) {
        if (mRootView != null) mRootView.getViewTreeObserver().removeOnPreDrawListener(mPreDrawListener);
        mRootView = rootView;
        if (isAttachedToWindow()) rootView.getViewTreeObserver().addOnPreDrawListener(mPreDrawListener);
        updateBlur();
        invalidate();
        return this;
    }

    /** The blur's radius in pixels of the reduced copy (0 to 25). */
    public BlurView setBlurRadius(float radius) {
        mBlurRadius = radius;
        updateBlur();
        invalidate();
        return this;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mRootView != null) mRootView.getViewTreeObserver().addOnPreDrawListener(mPreDrawListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mRootView != null) mRootView.getViewTreeObserver().removeOnPreDrawListener(mPreDrawListener);
        super.onDetachedFromWindow();
    }

    /** Draws the root into a reduced bitmap, shifted so that this view's area fills it, and blurs it. */
    private void updateBlur() {
        if (mRootView == null || getWidth() == 0 || getHeight() == 0) return;
        int width = Math.max(1, (int) Math.ceil(getWidth() / SCALE));
        int height = Math.max(1, (int) Math.ceil(getHeight() / SCALE));
        if (mBlurred == null || mBlurred.getWidth() != width || mBlurred.getHeight() != height) {
            mBlurred = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        mBlurred.eraseColor(0);
        int[] root = new int[2];
        int[] self = new int[2];
        mRootView.getLocationInWindow(root);
        getLocationInWindow(self);
        Canvas canvas = new Canvas(mBlurred);
        canvas.scale(width / (float) getWidth(), height / (float) getHeight());
        canvas.translate(root[0] - self[0], root[1] - self[1]);
        mCapturing = true;
        try {
            mRootView.draw(canvas);
        } finally {
            mCapturing = false;
        }
        boxBlur(mBlurred, Math.round(Math.max(0f, Math.min(25f, mBlurRadius))));
    }

    @Override
    public void draw(Canvas canvas) {
        // While the root is drawn into the copy, this view leaves itself out.
        if (mCapturing) return;
        if (mBlurred != null) {
            mBounds.set(0, 0, getWidth(), getHeight());
            canvas.drawBitmap(mBlurred, null, mBounds, mPaint);
        }
        super.draw(canvas);
    }

    /** Three passes of a horizontal and a vertical running-average blur, close to a Gaussian. */
    private static void boxBlur(Bitmap bitmap, int radius) {
        if (radius < 1) return;
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        int[] buffer = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int pass = 0; pass < 3; pass++) {
            blurLines(pixels, buffer, w, h, radius, 1, w);
            blurLines(buffer, pixels, h, w, radius, w, 1);
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
    }

    /**
     * Averages each line of length `length` over 2 * radius + 1 pixels, the edges repeated. A
     * pixel's neighbour along the line is `step` away, the next line starts `lineStep` further.
     */
    private static void blurLines(int[] in, int[] out, int length, int lines, int radius, int step, int lineStep) {
        int div = 2 * radius + 1;
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            int a = 0, r = 0, g = 0, b = 0;
            for (int i = -radius; i <= radius; i++) {
                int p = in[start + Math.max(0, Math.min(length - 1, i)) * step];
                a += p >>> 24; r += (p >> 16) & 0xff; g += (p >> 8) & 0xff; b += p & 0xff;
            }
            for (int i = 0; i < length; i++) {
                out[start + i * step] = ((a / div) << 24) | ((r / div) << 16) | ((g / div) << 8) | (b / div);
                int leaving = in[start + Math.max(0, i - radius) * step];
                int entering = in[start + Math.min(length - 1, i + radius + 1) * step];
                a += (entering >>> 24) - (leaving >>> 24);
                r += ((entering >> 16) & 0xff) - ((leaving >> 16) & 0xff);
                g += ((entering >> 8) & 0xff) - ((leaving >> 8) & 0xff);
                b += (entering & 0xff) - (leaving & 0xff);
            }
        }
    }
}
