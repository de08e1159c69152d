/*
 * Runs a full-screen detection screen driven by observable fields of an AntiCheatViewModel,
 * together with a main-thread ticker that fires every 500 ms. The constructor builds the dialog,
 * binds the view model, registers the property callbacks and starts the ticker, so ticking begins
 * before show is called. Each tick sends a short progress string to the DetectListener and, on a
 * fixed cycle, asks the view model to check the user version. Result changes are also passed to
 * the listener. Dismissing the dialog alone leaves the ticker rescheduling itself; release is what
 * stops it.
 */
package app.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import app.viewmodel.AntiCheatViewModel
import text.appendRepeat
import com.ellero.app.R
import com.ellero.app.databinding.DetectDialogBinding
import androidx.core.content.ContextCompat
import me.jessyan.autosize.utils.AutoSizeUtils

class DetectDialog(val context: Context,private val whitelist: Boolean,private val isShow: Boolean) {

    private var cornerRadius: Float = 10f
    var dialog: Dialog? = null
    var binding: DetectDialogBinding? = null
    var viewModel: AntiCheatViewModel? = null

    var listener: DetectListener? = null

    companion object {
        const val intervalMillis = 500L
    }
    /**
     * This is half the number of ticks between version checks. The default of 5 gives a check
     * every 10 ticks (5 s), and whitelist mode lowers it to 2, a check every 4 ticks (2 s).
     */
    var cycleCount = 5
    /**
     * Counts ticks, not seconds: with the 500 ms interval it grows by two per second.
     */
    var elapsedSeconds = 0
    val handler = Handler(Looper.getMainLooper())
    private val ticker = object : Runnable {
        @SuppressLint("SetTextI18n")
        override fun run() {
            // After the increment, the repeat count passed with '.' is elapsedSeconds % 3 + 1,
            // which cycles 2, 3, 1 from the first tick (1 % 3 + 1 = 2).
            elapsedSeconds++
            listener?.onMessage("".appendRepeat(elapsedSeconds % 3 + 1, '.'))

            // Tick 60 comes 30 s after construction; the dialog closes here, but the ticker keeps
            // posting until release.
            if (elapsedSeconds == 60){
                dialog?.dismiss()
            }
            if (elapsedSeconds % (cycleCount * 2) == 0) {
                viewModel?.checkUserVersion()
            }
            // Reposting itself makes the runnable repeat; only removeCallbacks in release ends the
            // loop.
            handler.postDelayed(this, intervalMillis)
        }
    }
    init {
        dialog = Dialog(context, R.style.AppTheme2)
        dialog?.window?.apply {
            val params = attributes
            params.x = 0
            params.y = 0
            attributes = params
            setFlags (WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
            setGravity(Gravity.CENTER)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        cornerRadius = AutoSizeUtils.dp2px(context,10f) * 1.0f
        val contentView = LayoutInflater.from(context).inflate(R.layout.detect_dialog, null)
        dialog?.window!!.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN ,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog?.setContentView(contentView)

        binding=DataBindingUtil.bind(contentView)
        viewModel=AntiCheatViewModel()
        binding?.detectdialogvm=viewModel

        // Callbacks are registered before observeEvents runs and before the cheat-check flag is
        // set, so property changes raised from here on reach them.
        observeViewModel()

        if (isShow){
            viewModel?.observeEvents()
            binding?.animview?.apply {
                setLoop(20)
                startPlay(context.assets, "cheating.mp4")
            }
        }
        viewModel?.cheatCheckEnabled = whitelist

        if (whitelist)
            cycleCount = 2
        scheduleTick()
    }
    /**
     * Stops the video, closes the dialog and cancels the pending tick.
     */
    fun release(){
        binding?.animview?.stopPlay()
        dialog?.dismiss()
        handler.removeCallbacks(ticker)

    }

    /**
     * Each callback fires on any change of its field, whatever the new value. A panelVisible
     * change closes the dialog, a cheatState change switches the result styling by cheatType, and
     * a resultVisible change reports to the listener.
     */
    fun observeViewModel() {
        viewModel?.panelVisible?.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                dialog?.dismiss()
            }
        })

        viewModel?.cheatState?.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                // Type 0 stops the video, turns loading on and shows the OK area. Any other type,
                // including null, turns loading off and applies the red button style and gradient
                // before showing the OK area.
                when (viewModel?.cheatType) {
                    0 -> {
                        binding?.animview?.stopPlay()
                        viewModel?.loading?.set(true)
                        binding?.okcenter?.visibility = View.VISIBLE
                    }
                    else -> {
                        viewModel?.loading?.set(false)
                        binding?.animview?.stopPlay()
                        binding?.custombutton?.applyRedStyle()
                        binding?.gradientview?.setGradientColors(
                            ContextCompat.getColor(context, R.color.color_cheting_startcolor),
                            ContextCompat.getColor(context, R.color.color_cheting_endcolor)
                        )
                        binding?.okcenter?.visibility = View.VISIBLE

                    }
                }
            }
        })

        viewModel?.resultVisible?.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                // Returns without reporting if the listener, view model, cheatState or gifts is
                // null; gifts is passed as the message argument.
                val l = listener ?: return
                val vm = viewModel ?: return
                val state = vm.cheatState ?: return
                val gifts = vm.gifts ?: return
                l.onResult(state.get(), gifts, vm.lastAttr, vm.cheatType, vm.quota)
            }
        })
    }
    /**
     * Stores the value in the view model's runId.
     */
    fun setDuration(l: Long) {
        viewModel?.runId = l
    }
    fun show(){
        dialog?.show()
    }
    fun reset(){
    }
    /**
     * Posts the first tick 500 ms ahead; calling it again while the ticker is running starts a
     * second chain of posts.
     */
    fun scheduleTick() {
        handler.postDelayed(ticker, intervalMillis)
    }
    /**
     * Receives the result (state, gifts text, last attribute, type, quota) once, plus progress
     * text on every tick.
     */
    interface DetectListener {
        fun onResult(state: Int, message: String, attr: Int, type: Int, quota: Int)
        fun onMessage(message: String)
    }
}
