/*
 * Full-screen yes/no dialog whose caller supplies a ChoiceListener at construction. Tapping deny
 * or accept closes the dialog and then calls onDeny or onAccept. setMessage changes the center
 * text and works before or after show(), because the binding exists once the constructor returns.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.ellero.app.R
import com.ellero.app.databinding.StopDiakogBinding

class StopDialog(
    context: Context,
    lisener:ChoiceListener
) {
    private var context: Context? = null

    private var dialog: Dialog? = null
    private var cornerRadius:Float = 10F
    private var binding: StopDiakogBinding? = null
    private var listener:ChoiceListener?=null
    /**
     * Callback for the two buttons. Exactly one method runs per tap.
     */
    interface ChoiceListener{
        fun onAccept()
        fun onDeny()
    }
    init {
        this.context = context
        this.listener = lisener

        dialog = Dialog(this.context!!, R.style.AppTheme2)
        val window = dialog!!.window
        val attributes = window?.attributes
        attributes?.x = 0
        attributes?.y = 0
        window?.attributes = attributes
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN
        )
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        val view = LayoutInflater.from(this.context).inflate(R.layout.stop_diakog, null)
        dialog?.window!!.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // Cancel behaviour keeps Dialog's defaults, so the back button can close this dialog
        // without either listener method running.
        dialog?.setContentView(view)
        binding = DataBindingUtil.bind(view)
        binding?.deny?.setOnClickListener{ onDenyClick(it)}
        binding?.accept?.setOnClickListener{ onAcceptClick(it)}
    }

    /**
     * Dismisses before notifying, so the listener runs with the dialog already closing.
     */
    private fun onDenyClick(view: View) {
        dismiss()
        listener?.onDeny()
    }
    private fun onAcceptClick(view: View) {
        dismiss()
        listener?.onAccept()
    }
    fun show() {
        dialog?.show()
    }

    fun dismiss() {
        dialog?.dismiss()
    }

    /**
     * Replaces the text of the center view, which overrides whatever the layout set.
     */
    fun setMessage(message:String){
        binding?.center?.setText(message)
    }

}
