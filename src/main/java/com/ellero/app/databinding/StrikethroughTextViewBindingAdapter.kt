/*
 * Maps the isStricThrough attribute onto StrikethroughTextView.setIsStricThrough, and the adapter
 * method reuses the name setCanclick.
 */
package com.ellero.app.databinding

import androidx.databinding.BindingAdapter
import com.ellero.app.view.StrikethroughTextView

object StrikethroughTextViewBindingAdapter {

    @BindingAdapter(value = ["isStricThrough"])
    @JvmStatic
    fun setCanclick(view: StrikethroughTextView, isStricThrough: Boolean) {
        view.setIsStricThrough(isStricThrough)
    }
}
