/*
 * Shows a full-screen appeal dialog driven by its own AppealViewModel, whose LiveData events
 * either close the dialog or report success to a Listener. The observers are tied to the given
 * LifecycleOwner. setCountdown passes a run id into the view model. The listener is read only when
 * successEvent fires.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.ellero.app.R
import com.ellero.app.databinding.RunDownAppealDialogBinding
import app.viewmodel.AppealViewModel

class RunDownAppealDialog(context: Context, lifecycleOwner: LifecycleOwner) {

    var dialog: Dialog? = null

    private var binding: RunDownAppealDialogBinding? = null

    var listener: Listener? = null

    private var viewModel: AppealViewModel? = null

    init {
        dialog = Dialog(context, R.style.AppTheme2)

        val window = dialog!!.window!!
        val attributes = window.attributes
        attributes.x = 0
        attributes.y = 0
        window.attributes = attributes
        window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN
        )
        window.setGravity(Gravity.CENTER)
        window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        )

        val view = LayoutInflater.from(context).inflate(R.layout.run_down_appeal_dialog, null)
        dialog?.window!!.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        dialog?.setContentView(view)
        binding = DataBindingUtil.bind(view)

        viewModel = AppealViewModel()
        binding?.runDownAppelVM = viewModel

        viewModel?.observeTitles()

        // A true resultEvent closes the dialog, which also runs onDismiss. False values are
        // ignored.
        viewModel!!.resultEvent.observe(lifecycleOwner) {
            if (it!!) {
                dialog?.dismiss()
            }
        }

        // Success is reported separately from closing. A true successEvent only notifies the
        // listener, and it does nothing when no listener is set.
        viewModel!!.successEvent.observe(lifecycleOwner) {
            if (it!!) {
                listener?.onConfirm()
            }
        }


        // Outside touches and the back button can close this dialog, and every such close still
        // passes through onDismiss.
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.setCancelable(true)
        dialog?.setOnDismissListener {
            onDismiss(it)
        }
    }

    /**
     * Resets submitting to false on every dismissal, whatever its cause, so the view model does
     * not stay in the submitting state after the dialog closes.
     */
    private fun onDismiss(di: DialogInterface) {
        viewModel?.submitting?.set(false)
    }


    fun show() {
        dialog?.show()
    }

    fun setOnConfirmListener(lisener: Listener) {
        listener = lisener
    }

    interface Listener {
        fun onConfirm()
    }

    fun setCountdown(runId: Long) {
        viewModel?.runId = runId
    }
}
