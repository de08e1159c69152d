/*
 * Top-level extension adapter that routes sgv_color to ShoreGradientView.setGradientColor.
 */
package com.ellero.app.databinding

import androidx.databinding.BindingAdapter
import com.ellero.app.view.ShoreGradientView

@BindingAdapter("sgv_color")
fun ShoreGradientView.setColor(color: Int) {
    setGradientColor(color)
}
