/*
 * Lets layouts bind a focus-change listener to an EditText, and binding null removes any listener
 * set before.
 */
package com.ellero.app.databinding

import android.view.View
import android.widget.EditText
import androidx.databinding.BindingAdapter

object EditTextBindingAdapter {

    @BindingAdapter("onFocusChange")
    @JvmStatic
    fun setOnFocusChangeListener(
        editText: EditText,
        listener: View.OnFocusChangeListener?
    ) {
        editText.onFocusChangeListener = listener
    }
}
