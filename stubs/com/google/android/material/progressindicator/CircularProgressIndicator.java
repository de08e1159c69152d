// Stand-in for Material Components' CircularProgressIndicator, which came with material 1.3.0:
// the material served here is held at 1.2.1 (Debian's aapt rejects 1.3.0's resources) and lacks
// it. It is the platform's indeterminate circular ProgressBar; the project only shows and hides it.
package com.google.android.material.progressindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class CircularProgressIndicator extends ProgressBar {

    public CircularProgressIndicator(Context context) {
        this(context, null);
    }

    public CircularProgressIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.progressBarStyle);
    }

    public CircularProgressIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIndeterminate(true);
    }
}
