/*
 * Builds a button-like RelativeLayout from the custom_strok_button layout, with its look and
 * clickability driven by the canClick flag. Construction first reads the XML attributes into the
 * fields. It then inflates and finds the child views, and lets the strok flag swap the resource
 * IDs before setCanclick paints them, so that order is required. Later setCanclick calls repaint
 * the background and text color and also gate performClick. setPressed shows the shadow view only
 * while a clickable button is being pressed.
 */
package com.ellero.app.view

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.ellero.app.R
import font.FontType

class CustomStrokButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Gates both performClick and the pressed shadow; change it through setCanclick so the
     * background and text color follow.
     */
    var canClick = false
    var imageVis = false
    var imageLeft = false
    var strok = false
    var srcLeft: Drawable? = null
    var srcRight: Drawable? = null
    var txt = "CONTINUE"

    var defaultBackGroudId = R.drawable.shape_button_defult
    var canClickGroudId = R.drawable.shape_login_button
    var defaultColorId = R.color.color_text_83807F
    var canClickColorId = R.color.color_text_0C0A0A

    var centerView: LinearLayout? = null
    var textView: TextView? = null
    var shadowView: View? = null
    var imagL: ImageView? = null
    var imagR: ImageView? = null

    init {
        attrs?.let {
            loadAttributes(it)
        }
        View.inflate(context, R.layout.custom_strok_button, this)
        centerView = findViewById(R.id.centerlayout_strok)
        textView = findViewById(R.id.button_center_text)
        shadowView = findViewById(R.id.shadow_view_strok)
        imagL = findViewById(R.id.img_view_left)
        imagR = findViewById(R.id.img_view_right)

        // strok is read only here, so setting it after construction leaves the resource IDs
        // unchanged; the default text color is the same in both modes.
        if (strok) {
            defaultBackGroudId = R.drawable.shape_strok_button_defult
            canClickGroudId = R.drawable.shape_login_strok_button
            canClickColorId = R.color.color_energyL
        }
        // Must come after the findViewById calls, because with centerView and textView still null
        // the safe calls would skip the repaint.
        setCanclick(canClick)
        textView?.setText(txt)
        val typeface = Typeface.createFromAsset(context.assets, FontType.PPPU.fontName)
        textView?.setTypeface(typeface)

        // Only one image is shown: imageLeft true picks the left view with srcLeft, otherwise the
        // right view gets srcRight.
        if (imageVis) {
            if (imageLeft) {
                imagL?.visibility = View.VISIBLE
                imagL?.setImageDrawable(srcLeft)
            } else {
                imagR?.visibility = View.VISIBLE
                imagR?.setImageDrawable(srcRight)
            }
        }
    }

    private fun loadAttributes(attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomStrokButton)
        canClick = typedArray.getBoolean(R.styleable.CustomStrokButton_canClick, false)
        imageVis = typedArray.getBoolean(R.styleable.CustomStrokButton_imageVis, false)
        strok = typedArray.getBoolean(R.styleable.CustomStrokButton_strok, false)
        imageLeft = typedArray.getBoolean(R.styleable.CustomStrokButton_imageLeft, false)
        // With the text attribute absent, getString gives null and "CONTINUE" stays.
        txt = typedArray.getString(R.styleable.CustomStrokButton_text) ?: txt
        srcLeft = typedArray.getDrawable(R.styleable.CustomStrokButton_srcLeft)
        srcRight = typedArray.getDrawable(R.styleable.CustomStrokButton_srcRight)
        typedArray.recycle()
    }

    /**
     * With canClick false the click is swallowed and false is returned, so any OnClickListener set
     * on this view does not fire.
     */
    override fun performClick(): Boolean {
        // 在点击事件被触发时进行条件判断
        return if (canClick) {
            super.performClick()
        } else {
            // 如果条件不满足，不响应点击事件
            false
        }
    }

    fun setCanclick(canclick:Boolean) {
        canClick = canclick
        if (canclick) {
            centerView?.setBackgroundResource(canClickGroudId)
            textView?.setTextColor(context.getColor(canClickColorId))
        } else {
            centerView?.setBackgroundResource(defaultBackGroudId)
            textView?.setTextColor(context.getColor(defaultColorId))
        }
    }


    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        textView?.setEnabled(enabled)
        shadowView?.setEnabled(enabled)
    }

    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)

        // The shadow follows the press only while canClick is true; on release, or on a
        // non-clickable button, it is hidden with GONE.
        shadowView?.setVisibility(if (pressed && canClick) View.VISIBLE else View.GONE)

    }

}
