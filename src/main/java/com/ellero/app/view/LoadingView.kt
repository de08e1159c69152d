/*
 * Inflates the loading_view layout through data binding straight into this ConstraintLayout. With
 * attachToRoot true, the inflated views become its children without an addView call, and the
 * public binding gives callers access to them.
 */
package com.ellero.app.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleCoroutineScope
import com.ellero.app.R
import com.ellero.app.databinding.LoadingViewBinding

class LoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {


    var lifecycleCoroutineScope: LifecycleCoroutineScope? = null
    var binding: LoadingViewBinding? = null


    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.loading_view,
            this,
            true
        ) as LoadingViewBinding?

    }


    fun setText(txt: String) {

    }

    fun setText(txtId: Int) {

    }


}
