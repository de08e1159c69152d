/*
 * Shows a bottom sheet that the user cannot drag, hide or cancel by touching outside, with four
 * buttons, each of which closes the sheet. Three of the buttons report a numeric choice to the
 * CameraListener, and close reports nothing. The listener must be set with setListener before a
 * tap, or the null-safe call drops the choice without notice.
 */
package app.dialog

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ellero.app.R
import com.ellero.app.databinding.CameraDialogBinding
import callback.CameraListener

class CameraDialog(contextThis : Context) : BottomSheetDialog(contextThis,R.style.BottomSheetDialogBg) {
    private val context = contextThis
    private var binding: CameraDialogBinding? = null
    private var listener: CameraListener? = null
    init {
        setCanceledOnTouchOutside(false)
        val view = layoutInflater.inflate(R.layout.camera_dialog, null )
        setContentView(view)
        // BottomSheetDialog wraps the content in its own container, so the behavior is looked up
        // from the inflated view's parent, which exists only after setContentView.
        val parent = view.parent as View
        var behavior = BottomSheetBehavior.from(parent)
        // Expanded state, a peek height of 0, no dragging and no hiding keep the sheet fully open
        // until a button calls dismiss.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        behavior.setPeekHeight(0)
        behavior.setDraggable(false)
        behavior.setHideable(false)
        binding = DataBindingUtil.bind(view)
        binding?.let {
            it.close.setOnClickListener { view -> onCloseClick(view) }
            it.systemImage.setOnClickListener { view -> onSystemImageClick(view) }
            it.camera.setOnClickListener { view -> onCameraClick(view) }
            it.album.setOnClickListener { view -> onAlbumClick(view) }
        }
    }
    /**
     * Codes sent to onSelect: systemImage sends 1, camera sends 2 and album sends 3.
     */
    private fun onCameraClick(view: View){
        listener?.onSelect(2)
        dismiss()
    }
    private fun onAlbumClick(view: View){
        listener?.onSelect(3)
        dismiss()
    }
    private fun onCloseClick(view: View){
        dismiss()
    }
    private fun onSystemImageClick(view: View){
        listener?.onSelect(1)
        dismiss()
    }
    fun setListener(lisener: CameraListener) {
        listener=lisener
    }

}
