/*
 * Applies txtSize as a scaled-pixel text size, so the number follows the user's font-scale
 * setting.
 */
package com.ellero.app.databinding

import android.util.TypedValue
import android.widget.TextView
import androidx.databinding.BindingAdapter

object TextViewBindingAdapter {

    @BindingAdapter("txtSize")
    @JvmStatic
    fun setTxtSize(view: TextView, size: Int) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size.toFloat())
    }
}
