/*
 * Builds a full-screen dialog around a data-bound layout and hands the given AuthViewModel to the
 * layout as its loginvm variable. All window setup, inflation and binding happen in init, so an
 * instance can be shown right after construction. show and dismiss only forward to the wrapped
 * Dialog.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.viewmodel.AuthViewModel
import com.ellero.app.R
import com.ellero.app.databinding.BackupSecetPhraseDialogBinding
import me.jessyan.autosize.utils.AutoSizeUtils

class BackupPhraseDialog(var context: Context, vm: AuthViewModel){

    var dialog: Dialog? = null

    var binding: BackupSecetPhraseDialogBinding? = null

    var cornerRadius = 10f

    init {
        dialog = Dialog(context, R.style.AppTheme2)
        val dialogWindow = dialog?.window
        val lp = dialogWindow?.attributes
        lp?.x = 0
        lp?.y = 0
        dialogWindow?.attributes = lp

        // setFlags only changes the bits inside the mask, and FLAG_FULLSCREEN lies outside the
        // FLAG_FORCE_NOT_FULLSCREEN mask, so this call only clears FORCE_NOT_FULLSCREEN; the later
        // call is the one that turns fullscreen on.
        dialogWindow?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN
        )
        dialogWindow?.setGravity(Gravity.CENTER)
        dialogWindow?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // dp2px returns whole pixels as an Int, and multiplying by 1f turns that into the Float
        // the field holds.
        cornerRadius = AutoSizeUtils.dp2px(context, 10f) * 1f

        val contentView = LayoutInflater.from(context)
            .inflate(R.layout.backup_secet_phrase_dialog, null)
        // The double-bang throws if the dialog has no window, unlike the null-safe calls above.
        dialog?.window!!.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        dialog?.setContentView(contentView)

        // The inflated layout must be a data binding layout for bind to produce the generated
        // binding class; the view model is set right after so the layout's expressions can read
        // it.
        binding = DataBindingUtil.bind(contentView!!)
        binding?.loginvm = vm

    }

    fun dismiss(){
        dialog?.dismiss()
    }

    fun show(){
        dialog?.show()
    }
}
