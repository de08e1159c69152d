/*
 * Binding adapters for TextView: one loads a typeface from the app's assets by path, the other
 * shows a Double formatted by NumberFormats.formatTwoDecimals.
 */
package com.ellero.app.databinding

import android.graphics.Typeface
import android.widget.TextView
import androidx.databinding.BindingAdapter
import app.util.NumberFormats

object CustomFontBindingAdapter {

    @BindingAdapter("customFont")
    @JvmStatic
    fun setCustomFont(view: TextView, fontName: String) {
        val assetManager = view.context.assets
        // Builds a new Typeface on every bind, and fontName is read as a path relative to the
        // assets root.
        val typeface = Typeface.createFromAsset(assetManager, fontName)
        view.typeface = typeface
    }

    @BindingAdapter("twoBigDecimal")
    @JvmStatic
    fun setTwoBigDecimal(view: TextView, value: Double) {
        view.text = NumberFormats.formatTwoDecimals(value)
    }

}
