/*
 * Builds a full-screen terms-of-use dialog from the terms_of_use layout and binds it to the
 * AuthViewModel it receives. Setup runs in this order: clear FORCE_NOT_FULLSCREEN, set FULLSCREEN,
 * fill the screen, then inflate and bind. show() and dismiss() forward to the dialog. No cancel
 * setting is changed, so the back button can still close the dialog.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.ellero.app.R
import com.ellero.app.databinding.TermsOfUseBinding
import me.jessyan.autosize.utils.AutoSizeUtils
import app.viewmodel.AuthViewModel

class TermsOfUseDialog(context: Context, vm: AuthViewModel) {

    var dialog: Dialog?=null
    var context: Context?=null
    var cornerRadius:Float = 10F
    var binding: TermsOfUseBinding?=null

    init {
        this.context=context
        dialog = Dialog(this.context!!,R.style.AppTheme2)
        val window: Window? = dialog!!.getWindow()
        val attributes: WindowManager.LayoutParams? = window?.getAttributes()
        attributes?.x = 0
        attributes?.y = 0

        window?.setAttributes(attributes)
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN
        )

        window?.setGravity(Gravity.CENTER)
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        cornerRadius = AutoSizeUtils.dp2px(this.context,cornerRadius)*1f
        val view = LayoutInflater.from(this.context).inflate(R.layout.terms_of_use, null)
        dialog?.window!!.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        dialog?.setContentView(view)
        binding = DataBindingUtil.bind(view)
        binding?.setLoginvm(vm)

        // Passes 2 to the termsClick view's setClick after the view model is bound. What that
        // value selects is decided inside that view.
        binding?.termsClick?.setClick(2)

    }

    fun show(){
        dialog?.show()
    }
    fun dismiss(){
        dialog?.dismiss()
    }
}
