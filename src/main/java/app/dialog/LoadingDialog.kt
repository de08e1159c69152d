/*
 * Wraps a full-screen Dialog that shows a loading layout and that the user cannot close. Callers
 * pair show() with dismiss(), and can use isShowing() to check the state before either call.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import com.ellero.app.R

class LoadingDialog(context: Context) {

    private var dialog: Dialog? = null

    private var context: Context? = null

    init {
        this.context = context
        dialog = Dialog(this.context!!, R.style.DialogTheme)
        val window = dialog!!.window
        val attributes = window?.attributes
        attributes?.x = 0
        attributes?.y = 0
        window?.attributes = attributes
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Outside touches and the back button are both disabled, so the dialog closes only through
        // dismiss().
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        val view = LayoutInflater.from(this.context).inflate(R.layout.wallet_loading_dialog, null)
        // This adds FLAG_FULLSCREEN on top of the layout flags set above, so the window also hides
        // the status bar.
        dialog?.window!!.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        dialog?.setContentView(view)
    }


    /**
     * Returns false when no dialog exists.
     */
    fun isShowing() : Boolean{
        return dialog?.isShowing ?: false
    }

    fun show() {
        dialog?.show()
    }

    fun dismiss() {
        dialog?.dismiss()
    }
}
