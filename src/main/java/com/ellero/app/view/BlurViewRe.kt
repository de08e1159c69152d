/*
 * Extends the BlurView library view so that, once attached, it blurs its parent ViewGroup at
 * blurRadius and clips itself to its background's outline. When XML attributes are given,
 * cornersRadius is read from the blurView styleable and defaults to 0.
 */
package com.ellero.app.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import com.ellero.app.R
import eightbitlab.com.blurview.BlurView

class BlurViewRe  @JvmOverloads constructor(
    private var context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BlurView(context,attrs,defStyleAttr) {

    var cornersRadius = 4f
    var blurRadius = 4f

init {
    attrs?.let {
        val typedArray = context.obtainStyledAttributes(it, R.styleable.blurView)
         cornersRadius = typedArray.getDimensionPixelSize(R.styleable.blurView_cornersRadius,0).toFloat()
        typedArray.recycle()
    }
}

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        outlineProvider = ViewOutlineProvider.BACKGROUND
        clipToOutline = true

        // This cast throws if the parent is not a ViewGroup.
        setupWith(parent as ViewGroup)
        setBlurRadius(blurRadius)
    }
}
