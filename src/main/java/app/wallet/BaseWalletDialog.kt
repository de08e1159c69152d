/*
 * Base for the wallet bottom-sheet dialogs: it ties each dialog to the view model and to the
 * app-wide success event, so the dialog closes itself when a googleNavigate or success value
 * arrives. A cancel marks the close as user-driven, and the dismiss listener then moves the view
 * model to step 1 once and clears that mark. Closes started by the code clear the mark before
 * calling dismiss, so the listener does not repeat the step change. The context must also be a
 * LifecycleOwner, because all three observers are bound to it.
 */
package app.wallet

import android.content.Context
import android.content.DialogInterface
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ellero.app.R
import events.AppEvents
import logging.Logger

open class BaseWalletDialog(contextThis: Context, vm: WalletViewModel) : BottomSheetDialog(contextThis, R.style.BottomSheetDialogBg) {

    val hostContext = contextThis
    private var dismissedByUser: Boolean
    /**
     * While true, the next success value is skipped instead of closing the dialog.
     */
    private var canDismiss: Boolean

    init {
        this.dismissedByUser = false
        this.canDismiss = true

        setCanceledOnTouchOutside(false)
        vm.googleNavigate.observe(contextThis as LifecycleOwner, Observer<Boolean> { googleNavigate ->
            if (googleNavigate && !vm.loading.get()) {
                // Cleared so onDismissed does not call onStepChange(1) a second time.
                dismissedByUser = false
                vm.onStepChange(1)
                dismiss()
            }
        })
        vm.passkeyFlowDone.observe(contextThis, Observer<Boolean> { done ->
            if (done) hideKeyboard()
        })
        // the first value delivered after registering is ignored
        AppEvents.successEvent().observe(
            contextThis,
            Observer<Boolean> { success ->
                if (success && !canDismiss) {
                    dismissedByUser = false
                    dismiss()
                }
                // Cleared on every value, so after the first one any true value closes the dialog
                // until setCanDismiss(true) re-arms the skip.
                canDismiss = false
            },
        )
        setOnDismissListener { onDismissed(this, vm, it) }
        setOnCancelListener { onCanceled(this, it) }
    }

    fun setDismissedByUser(dismissedByUser: Boolean) {
        this.dismissedByUser = dismissedByUser
    }
    fun setCanDismiss(canDismiss: Boolean) {
        this.canDismiss = canDismiss
    }
    fun getCanDismiss():Boolean {
        return canDismiss
    }

    fun hideKeyboard() {
        val imm = hostContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        window?.let { imm.hideSoftInputFromWindow(it.decorView.windowToken, 0) }
    }

    companion object {
        private fun onDismissed(dialog: BaseWalletDialog, vm: WalletViewModel, di: DialogInterface) {
            if (dialog.dismissedByUser) {
                Logger.e("-------------disssss222")
                vm.onStepChange(1)
                dialog.dismissedByUser = false
            }
        }
        /**
         * A cancel is followed by a dismiss, so this flag is read by onDismissed right after.
         */
        private fun onCanceled(dialog: BaseWalletDialog, di: DialogInterface) {
            dialog.dismissedByUser = true
        }
    }
}
