/*
 * Inflates the loading_run_view layout into this ConstraintLayout through data binding, attached
 * to the root, and wires the ivBack view to the companion's static onBackClick handler. Callers
 * swap that handler through setImageBackClick, which overwrites the listener set in init rather
 * than adding to it.
 */
package com.ellero.app.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.ellero.app.R
import com.ellero.app.databinding.LoadingRunViewBinding

class RunLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {


    var binding: LoadingRunViewBinding? = null


    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.loading_run_view,
            this,
            true
        ) as LoadingRunViewBinding?

        binding?.ivBack?.setOnClickListener({onBackClick(it)})

    }

    fun setImageBackClick(clicklistener: View.OnClickListener){
        binding?.ivBack?.setOnClickListener(clicklistener)
    }




    fun setText(txt: String) {

    }

    fun setText(txtId: Int) {

    }



    companion object {

        /**
         * JvmStatic also exposes this as a static method on RunLoadingView itself for Java
         * callers.
         */
        @JvmStatic
        fun onBackClick(view: View) {
        }
    }


}
