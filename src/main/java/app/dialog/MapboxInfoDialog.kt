/*
 * Shows a full-screen, cancelable info panel whose links are raised through a PanelViewModel. Each
 * of three observable fields opens a different URI string resource in a viewer app. Tapping the
 * content view, pressing back or touching outside closes the panel. Opening a link closes the
 * panel first and then starts an ACTION_VIEW activity from the stored context.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import app.viewmodel.PanelViewModel
import com.ellero.app.R
import com.ellero.app.databinding.MapboxInfoLayoutBinding

class MapboxInfoDialog(context: Context) {
    private var dialog: Dialog? = null
    private var binding: MapboxInfoLayoutBinding? = null
    private var viewModel: PanelViewModel? = null
    public val context = context
    private fun onDismissClick(view: View){
        dialog?.dismiss()
    }
    fun showDialog(){
        dialog?.show()
    }
    init {
        dialog = Dialog(context, R.style.AppTheme2)
        dialog!!.window!!.apply {
            val params = attributes
            params.x = 0
            params.y = 0
            attributes = params
            setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN
            )
            setGravity(Gravity.CENTER)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        val contentView:View = LayoutInflater.from(context).inflate(R.layout.mapbox_info_layout, null)
        dialog?.window!!.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        dialog?.setContentView(contentView)

        binding=DataBindingUtil.bind(contentView)
        // A new view model is made for each dialog and bound to the layout, so its views can set
        // the observable fields registered below.
        viewModel=PanelViewModel()
        binding?.mapboxinfodialogvm=viewModel

        dialog?.setCanceledOnTouchOutside(true)
        dialog?.setCancelable(true)

        // The click listener sits on the root view, so a tap on any part of the content that does
        // not consume the click closes the dialog.
        contentView.setOnClickListener{view -> onDismissClick(view) }

        // Each callback ignores the new value, so every change notification on its field opens
        // that field's link.
        viewModel?.menuOpen?.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                openUri(context.getString(R.string.mapbox_info_mapboxuri))
            }
        })
        viewModel?.infoOpen?.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                openUri(context.getString(R.string.mapbox_info_openstreetmapuri))
            }
        })
        viewModel?.helpOpen?.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                openUri(context.getString(R.string.mapbox_info_improve_this_mapuri))
            }
        })
    }
    /**
     * The string is parsed without validation. When no installed app handles the view intent,
     * startActivity throws ActivityNotFoundException after the dialog has already been dismissed.
     */
    fun openUri(uri :String){
        dialog?.dismiss()
        val uri: Uri = Uri.parse(uri)
        val intent: Intent = Intent(Intent.ACTION_VIEW, uri)
        context.startActivity(intent)
    }

}
