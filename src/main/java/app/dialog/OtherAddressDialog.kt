/*
 * Builds a full-screen dialog from the other_address_dialog layout and binds it to an
 * AuthViewModel. Once layout is known, it gives a gradient view the same height as the center
 * view. The dialog and binding are public fields, so callers can reach the views directly. show()
 * and dismiss() only forward to the dialog.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.ellero.app.R
import com.ellero.app.data.StringBeanConfig
import com.ellero.app.data.UserManager
import com.ellero.app.databinding.OtherAddressDialogBinding
import me.jessyan.autosize.utils.AutoSizeUtils
import app.viewmodel.AuthViewModel

class OtherAddressDialog(context: Context, vm: AuthViewModel) {

    var dialog: Dialog?=null
    var context: Context?=null
    var cornerRadius:Float = 10F
    var binding: OtherAddressDialogBinding?=null

    init {
        this.context=context
        dialog = Dialog(this.context!!,R.style.AppTheme2)
        val window: Window? = dialog!!.getWindow()
        val attributes: WindowManager.LayoutParams? = window?.getAttributes()
        attributes?.x = 0
        attributes?.y = 0

        window?.setAttributes(attributes)
        // FLAG_FORCE_NOT_FULLSCREEN is the mask and FLAG_FULLSCREEN is the value, so this call
        // only clears FORCE_NOT_FULLSCREEN. Fullscreen itself is turned on by the later setFlags
        // call.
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
        val view = LayoutInflater.from(this.context).inflate(R.layout.other_address_dialog, null)
        dialog?.window!!.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        dialog?.setContentView(view)
        binding = DataBindingUtil.bind(view)
        binding?.setLoginvm(vm)
        // The center view has no height until its first layout pass, so its height is copied to
        // gradientview inside a global layout callback. The listener removes itself, so the copy
        // happens only once. For example, a center of 480 px gives gradientview 480 px, and later
        // resizes of center are not followed.
        binding?.center?.getViewTreeObserver()?.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val viewHeight = binding?.center?.getHeight()
                val layoutParams = binding?.gradientview?.getLayoutParams()
                layoutParams?.height = viewHeight!!
                binding?.gradientview?.setLayoutParams(layoutParams)
                binding?.center?.getViewTreeObserver()?.removeOnGlobalLayoutListener(this) // Remove the listener to avoid multiple calls
            }
        })
        // The button label comes from the shared string config. It falls back to an empty label
        // when the config or its field is null.
        val beanConfig: StringBeanConfig? = UserManager.stringBean.get()
        val dialog_button = beanConfig?.text_backup_secret_phrase_dialog_button ?: ""
        binding?.custombutton?.setTxts(dialog_button)
    }


    fun show(){
        dialog?.show()
    }
    fun dismiss(){
        dialog?.dismiss()
    }
}
