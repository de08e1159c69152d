/*
 * Maps three layout attributes straight onto setters of the custom button views. isCanclickBinding
 * and continueText target CustomButton, while isCanclickStrok targets CustomStrokButton, and each
 * value is passed through unchanged.
 */
package com.ellero.app.databinding

import androidx.databinding.BindingAdapter
import com.ellero.app.view.CustomButton
import com.ellero.app.view.CustomStrokButton

object CustomButtonBindingAdapter {

    @BindingAdapter(value = ["isCanclickBinding"])
    @JvmStatic
    fun setCanclick(view: CustomButton, isCanclick: Boolean) {
        view.setCanclick(isCanclick)
    }

    @BindingAdapter(value = ["isCanclickStrok"])
    @JvmStatic
    fun setCanclickStrok(view: CustomStrokButton, isCanclickStrok: Boolean) {
        view.setCanclick(isCanclickStrok)
    }

    @BindingAdapter(value = ["continueText"])
    @JvmStatic
    fun setContinueTxt(view: CustomButton, continueText: String) {
        view.setContinueText(continueText)
    }
}
