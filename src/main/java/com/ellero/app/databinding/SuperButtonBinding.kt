/*
 * Forwards the solideColors string attribute to SuperButton.setsSolidColorT, passing the string
 * unchanged.
 */
package com.ellero.app.databinding

import androidx.databinding.BindingAdapter
import com.ellero.app.view.SuperButton

object SuperButtonBinding {

    @BindingAdapter(value = ["solideColors"])
    @JvmStatic
    fun setSolide(view: SuperButton, color: String) {
        view.setsSolidColorT(color)
    }

}
