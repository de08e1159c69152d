/*
 * A RelativeLayout-based button whose look and click handling follow its own canClick flag rather
 * than the view's enabled state. XML attributes are first read into the fields, then the
 * custom_button layout is inflated, and only then are the image, label, font and colors applied,
 * because those steps need the child views. A red variant is remembered in a flag so that later
 * setCanclick calls keep its backgrounds. A pressed shadow shows only while the button is
 * clickable.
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
import androidx.databinding.Observable
import com.ellero.app.R
import com.ellero.app.data.UserManager
import font.FontType

class CustomButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * Defaults to false, so a button declared without canClick swallows clicks and shows the grey
     * style until setCanclick(true) is called.
     */
    var canClick: Boolean = false
    var imageVis: Boolean = false
    var imageUrl: Drawable? = null
    var txt = "CONTINUE"
    var centerView: LinearLayout? = null
    var textView: TextView? = null
    var shadowView: View? = null
    var red = false
    var imag: ImageView? = null
    private var stringCallback: Observable.OnPropertyChangedCallback? = null

    /**
     * With no attrs, as when the button is built in code, the label stays the literal CONTINUE and
     * no string callback is created.
     */
    init {
        attrs?.let { parseAttributes(it) }

        // 加载布局文件
        inflate(context, R.layout.custom_button, this)

        // 获取子 View
        centerView = findViewById(R.id.centerlayout)
        textView = findViewById(R.id.button_text)
        shadowView = findViewById(R.id.shadow_view)
        imag = findViewById(R.id.img_view)
        if (imageUrl != null && imag != null) {
            imag?.setImageDrawable(imageUrl)
        }
        setCanclick(canClick)
        textView?.text = txt
        val customTypeface = Typeface.createFromAsset(context.assets, FontType.PPPU.fontName)
        textView?.typeface = customTypeface
        if (imageVis) {
            imag?.visibility = View.VISIBLE
        } else {
            imag?.visibility = View.GONE
        }

    }

    /**
     * Changes only the shown text, not txt. If the continue-string callback exists, the next
     * stringBean change overwrites this label.
     */
    fun setTxts(tct: String){
        textView?.text  = tct
    }

    fun parseAttributes(attrs: AttributeSet) {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.CustomButton)
        canClick = typedArray.getBoolean(R.styleable.CustomButton_canClick, false)
        imageVis = typedArray.getBoolean(R.styleable.CustomButton_imageVis, false)
        imageUrl = typedArray.getDrawable(R.styleable.CustomButton_imageUrl)
        // A missing text attribute keeps the CONTINUE default. An attribute that is exactly
        // CONTINUE is handled the same way, so both get the localized replacement below.
        txt = (typedArray.getString(R.styleable.CustomButton_text) ?: txt)
        // All reads happen before recycle, because the TypedArray must not be used after it is
        // recycled.
        typedArray.recycle()
        // The text "CONTINUE" is replaced with the localized continue text, and txt and the shown
        // text are refreshed whenever stringBean changes while the button is attached.
        if (txt == "CONTINUE"){
            txt = UserManager.stringBean.get()!!.text_continue
            stringCallback = object : Observable.OnPropertyChangedCallback(){
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    txt = UserManager.stringBean.get()!!.text_continue
                    textView?.text = txt
                }
            }
        }
    }

    /**
     * The backgrounds change at once, whatever canClick is. The red flag also makes later
     * setCanclick(true) calls pick the red drawables.
     */
    fun applyRedStyle() {
        red = true
        centerView?.setBackgroundResource(R.drawable.custom_botton_red)
        shadowView?.setBackgroundResource(R.drawable.custom_button_shape_back)
    }

    override fun performClick(): Boolean {
        // Returning false without calling super skips any click listener while canClick is false.
        return if (canClick) super.performClick() else false
    }

    /**
     * The non-clickable branch leaves shadowView's background untouched. That view stays hidden in
     * this state anyway, because setPressed shows it only when clickable.
     */
    fun setCanclick(canClick: Boolean) {
        this.canClick = canClick
        val context = context
        if (canClick) {
            if (red) {
                centerView?.setBackgroundResource(R.drawable.custom_botton_red)
                shadowView?.setBackgroundResource(R.drawable.custom_button_shape_back)
            } else {
                centerView?.setBackgroundResource(R.drawable.shape_login_button)
                shadowView?.setBackgroundResource(R.drawable.shape_login_button_press)
            }
            textView?.setTextColor(context.getColor(R.color.color_text_0C0A0A))
        } else {
            centerView?.setBackgroundResource(R.drawable.shape_button_defult)
            textView?.setTextColor(context.getColor(R.color.color_text_83807F))
        }
    }

    /**
     * Unlike setTxts, this also updates txt. Either label can still be replaced by the
     * continue-string callback.
     */
    fun setContinueText(txt: String) {
        this.txt = txt
        textView?.text = txt
    }

    /**
     * Only the text and shadow children get the enabled state. canClick and the backgrounds are
     * left as they are.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        textView?.isEnabled = enabled
        shadowView?.isEnabled = enabled
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        stringCallback?.let { UserManager.stringBean.addOnPropertyChangedCallback(it) }
    }

    override fun onDetachedFromWindow() {
        // Removing the callback on detach stops the shared stringBean from holding and updating a
        // button that is off screen.
        stringCallback?.let { UserManager.stringBean.removeOnPropertyChangedCallback(it) }
        super.onDetachedFromWindow()
    }

    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        // Works as press feedback: the shadow shows while a clickable button is held down, and
        // hides on release or whenever canClick is false.
        if (pressed && canClick) {
            shadowView?.visibility = View.VISIBLE
        } else {
            shadowView?.visibility = View.GONE
        }
    }
}
