/*
 * Shows a full-screen permission prompt with deny and accept buttons, and tells the supplied
 * PermissionListener only when accept is tapped. Both buttons close the dialog. The caller opens
 * it with showDialog and can close it with dismissDialog.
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
import com.ellero.app.databinding.LocationPermissionDialogBinding

class LocationPermissionDialog(context: Context, lisener: PermissionListener) {
    private val context = context
    private var cornerRadius: Float = 10f
    private var dialog: Dialog? = null
    private var binding: LocationPermissionDialogBinding? = null
    private val listener = lisener

    init {
        dialog = Dialog(context, R.style.AppTheme2)
        // The window is pinned at offset 0,0, centred and stretched to match its parent, so the
        // layout fills the screen.
        dialog?.window?.apply {
            val params = attributes
            params.x = 0
            params.y = 0
            attributes = params
            setFlags (WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
            setGravity(Gravity.CENTER)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        val contentView = LayoutInflater.from(context).inflate(R.layout.location_permission_dialog, null)
        dialog?.window!!.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN ,WindowManager.LayoutParams.FLAG_FULLSCREEN);

        dialog?.setContentView(contentView)

        binding=DataBindingUtil.bind(contentView)
        binding?.let {
            it.deny.setOnClickListener { view -> onDenyClick(view) }
            it.accept.setOnClickListener { view -> onAcceptClick(view) }
        }
    }
    /**
     * Deny only closes the dialog; the listener receives no callback for it.
     */
    private fun onDenyClick(view: View){
        dismissDialog()
    }
    private fun onAcceptClick(view: View){
        // The dialog is dismissed before onAccept runs, so the listener runs while this dialog is
        // already closing.
        dismissDialog()
        listener.onAccept()
    }
    fun dismissDialog(){
        dialog?.dismiss()
    }
    fun showDialog(){
        dialog?.show()
    }
    interface PermissionListener {
        fun onAccept()
    }
}
