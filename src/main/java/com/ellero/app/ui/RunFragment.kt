/*
 * Runs the live workout screen. It reads the session numbers from the launch arguments and
 * inflates one of two layouts based on screen proportions. It then binds a fragment-scoped
 * RunViewModel and observes LiveData from RunTracker and the view model. Those observers drive the
 * two arcs of the circle view, a GST counter that counts up, and the breathing and speed
 * animations. Holding the finish button fills a ring over about one second, then either stops the
 * run or asks for confirmation on a short run. Failed server actions are routed through
 * handleRunState by run state and error code. All coroutines run in one Main-thread scope that is
 * cancelled in onDestroy.
 */
package com.ellero.app.ui

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import base.PageFragment
import com.ellero.app.R
import com.ellero.app.databinding.FragmentRunBinding
import com.ellero.app.databinding.FragmentRunSmallBinding
import com.ellero.app.service.LocationServiceMy
import com.ellero.app.ui.share.ShareActivity
import com.ellero.app.view.AnnulusCustomizeView
import com.ellero.app.view.BreatheView
import com.ellero.app.view.CircleRunView
import com.ellero.app.view.RunLoadingView
import com.ellero.app.view.RunningSpeedView
import com.ellero.app.view.ShadowBreathView
import com.ellero.app.view.ShoreGradientView
import com.ellero.app.view.UpEventImageView
import app.dialog.StopDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import logging.Logger
import me.jessyan.autosize.utils.ScreenUtils
import model.ErrorCode
import app.constants.PrefKey
import app.model.RunState
import app.nav.ApiModels
import app.nav.HttpChannelHandler
import app.sport.RunTracker
import toast.ToastUtil
import app.util.NumberFormats
import app.util.SoundPlayer
import app.viewmodel.RunViewModel

class RunFragment : PageFragment() {

    private val logTag = "running log fragment: "
    companion object{

        /**
         * Packs the seven launch values into the arguments Bundle. onCreate reads them back under
         * exactly these keys, so a renamed key here silently yields 0 there.
         */
        fun newInstance(hight:Int,dailyEnergy:Long,energy:Long,gstD:Long,gstL:Long,uid:Long,earnType:Long) = RunFragment().apply {
            arguments = Bundle().apply {
                putInt("barHight",hight)
                putLong("dailyEnergy",dailyEnergy)
                putLong("availableEnergy",energy)
                putLong("gstD",gstD)
                putLong("gstL",gstL)
                putLong("uid",uid)
                putLong("earnType",earnType)
            }
        }
}

    /**
     * With flag true the scale goes 1.0, 1.1, 0.9, back to 1.0, so the view ends at rest. With
     * flag false it stops at 0.9 and stays shrunk until the next pulse restarts from 1.0. Both
     * axes run together over 500 ms.
     */
    fun playScalePulse(v:View,flag:Boolean){

        var animatorX: ObjectAnimator? = null
        var animatorY: ObjectAnimator? = null
        if(flag) {
            animatorX =
                ObjectAnimator.ofFloat(v, "scaleX", 1.0f, 1.1f, 0.9f, 1.0f)
            animatorY =
                ObjectAnimator.ofFloat(v, "scaleY", 1.0f, 1.1f, 0.9f, 1.0f)
        }else{
            animatorX =
                ObjectAnimator.ofFloat(v, "scaleX", 1.0f, 1.1f, 0.9f)
            animatorY =
                ObjectAnimator.ofFloat(v, "scaleY", 1.0f, 1.1f, 0.9f)
        }
        val animatorSet = AnimatorSet()

        animatorSet.setDuration(500).playTogether(animatorX, animatorY)
        animatorSet.start()
    }

    /**
     * Filled from arguments in onCreate. They stay 0 when no arguments were given.
     */
    private var barHeight: Int = 0
    private var dailyEnergy: Long = 0L
    private var availableEnergy: Long = 0L
    private var gstDistance: Long = 0L
    private var gstLength: Long = 0L
    private var userId: Long = 0L
    private var earnType: Long = 0L
    /**
     * Set in onCreateView and decides which of the two layouts is inflated.
     */
    private var isSmallScreen: Boolean = false
    /**
     * The lateinit views below are assigned in both layout branches of onCreateView. Touching them
     * before that point throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: RunViewModel
    private lateinit var binding: ViewDataBinding
    private lateinit var runningSpeedView: RunningSpeedView
    private lateinit var runView: ConstraintLayout
    private lateinit var shadowBreathView: ShadowBreathView
    private lateinit var breatheView: BreatheView
    private lateinit var shoreGradientView: ShoreGradientView
    private lateinit var startView: CircleRunView
    private lateinit var runningFinish: UpEventImageView
    private lateinit var annulusView: AnnulusCustomizeView
    private lateinit var gstAddNumCenter: TextView
    /**
     * Coroutine that fills the hold-to-finish ring. onUp cancels it.
     */
    private var longClickJob: Job? = null

    /**
     * Nullable, so setBackClickListener reaches it through a safe call.
     */
    private var loadingView: RunLoadingView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments every value stays 0, and updateCircleProgress then takes its zero
        // branches.
        arguments?.let {
            barHeight = it.getInt("barHight")
            dailyEnergy = it.getLong("dailyEnergy")
            availableEnergy = it.getLong("availableEnergy")
            gstDistance = it.getLong("gstD")
            gstLength = it.getLong("gstL")
            userId = it.getLong("uid")
            earnType = it.getLong("earnType")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Divides the second screen dimension by the first and compares the result with a fixed
        // ratio. For example, 1920 over 1080 gives about 1.78, which is below the ratio, so the
        // small layout is used.
        isSmallScreen = ScreenUtils.getScreenSize(requireContext())[1].toFloat()/ScreenUtils.getScreenSize(requireContext())[0]<1.8201389f
        // Scoped to this fragment, so it is shared by both layouts and all observers here.
        viewModel = ViewModelProvider(this)[RunViewModel::class.java]
        if(isSmallScreen){
            // Both bindings expose the same view ids, so the same fields are filled whichever
            // layout is chosen. Only the binding class differs.
            val binding = DataBindingUtil.inflate<FragmentRunSmallBinding>(
                inflater,
                R.layout.fragment_run_small,
                container,
                false
            )
            binding.setRunVM(viewModel)
            this.binding = binding

            runningFinish = binding.runningFinish
            annulusView = binding.annulusCustomizeView
            runningSpeedView = binding.runSpeedview
            runView = binding.runView
            shadowBreathView = binding.shadowview
            gstAddNumCenter = binding.tvGstAddNumcenter
            startView = binding.startView
            loadingView = binding.loading
            shoreGradientView = binding.shoreGradient
            breatheView = binding.breatheView
        } else {
            val binding = DataBindingUtil.inflate<FragmentRunBinding>(
                inflater,
                R.layout.fragment_run,
                container,
                false
            )

            binding.setRunVM(viewModel)
            this.binding = binding
            runningFinish = binding.runningFinish
            annulusView = binding.annulusCustomizeView
            startView = binding.startView
            runView = binding.runView
            gstAddNumCenter = binding.tvGstAddNumcenter
            runningSpeedView = binding.runSpeedview
            loadingView = binding.loading
            breatheView = binding.breatheView
            shadowBreathView = binding.shadowview
            shoreGradientView = binding.shoreGradient
        }

        // Lets data-binding expressions in the layout observe LiveData for as long as the view
        // lives.
        binding.lifecycleOwner = viewLifecycleOwner
        // Top padding of barHeight moves the content down by the height passed in at creation.
        runView.setPadding(0,barHeight,0,0)
        // setupObservers must run after all views and viewModel are assigned. It reads them at
        // once and starts the GST loop.
        setupObservers()
        onPrepared()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels every coroutine launched in scope, including gstAnimJob and longClickJob.
        scope.cancel()
    }

    // 保存弹窗实例
    private var stopDialog: StopDialog? = null

    /**
     * The Main dispatcher lets these coroutines write to views directly. The scope lives until
     * onDestroy, not until the view is destroyed.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    private var gstAnimJob: Job? = null
    /**
     * Counts pendingLive true events. The breathing and speed views are only updated from the
     * fourth event onward.
     */
    var tickCount = 0

    /**
     * Cancels any earlier loop and starts a new one that ticks every progressIntervalMs. When
     * gstEarn rises, the shown value steps up by progressThreshold per tick until it reaches the
     * target. For example, gstEarn 130 gives a target of 1.30, so a shown 1.20 becomes +1.25 and
     * then +1.30 over two ticks.
     */
    fun startGstAnimation() {
        gstAnimJob?.cancel()
        gstAnimJob = scope.launch {
            while (isActive) {
                syncGstProgress()
                RunTracker.latestRun?.let { run ->
                    val target = run.gstEarn * 1.0/100
                    val has = run.gstEarn > 0
                    // When gstEarn is zero or negative the text keeps whatever setupObservers
                    // wrote.
                    if (has) {
                        if (gstProgress < target) {
                            gstProgress = (gstProgress + progressThreshold).coerceAtMost(target)
                            gstAddNumCenter.text = "+${String.format("%.2f",gstProgress)} "
                            scaleIfAnimated(gstAddNumCenter, false)
                        } else {
                            // At or above the target, the value snaps to the target, which also
                            // covers a target that dropped.
                            gstProgress = target
                            gstAddNumCenter.text = "+${String.format("%.2f",gstProgress)}  "
                        }
                    }
                }
                delay(progressIntervalMs)
            }
        }
    }

    /**
     * Counterpart of setStartFlag: marks the session as inactive in the view model.
     */
    private fun clearStartFlag() {
        viewModel.sessionActive.set(false)
    }

    /**
     * Makes syncGstProgress act only once per fragment instance.
     */
    private var startCount = 0
    var gstProgress = 0.0
    fun onPrepared() {
    }

    // Takes the earned GST value once, on the first tick only
    private fun syncGstProgress() {
        // Every call after the first returns here.
        if (startCount > 0) return
        startCount += 1
        // The counter has already been bumped. If latestRun is null on the first tick, no sync
        // happens later, and counting starts from 0.0.
        val latest = RunTracker.latestRun ?: return
        val actual = latest.gstEarn * 1.0/100
        if (actual != gstProgress) {
            gstProgress = actual
        }
    }


    /**
     * With 500 ms ticks and 0.05 steps, the counter climbs at most 0.1 per second.
     */
    private val progressIntervalMs = 500L
    private val progressThreshold = 0.05f
    @SuppressLint("SetTextI18n")
    fun setupObservers() {

        // Hands the launch values to the view model before any observer is attached.
        viewModel.onRunData(dailyEnergy, availableEnergy, gstDistance, gstLength, userId, earnType)
        // The initial counter text is lapIndex divided by 100, formatted to two decimals.
        gstAddNumCenter.text ="+${NumberFormats.formatTwoDecimalsPattern(RunTracker.lapIndex / 100.0)}"

        // When the tracker reports stopped, the session flag is cleared and the view model is
        // asked to locate and start again.
        RunTracker.stoppedLive.observe(viewLifecycleOwner){
            if(it){
                clearStartFlag()
                viewModel.locateAndStart()
            }
        }

        viewModel.distanceReachedEvent.observe(viewLifecycleOwner) {
            if (it) {
                // A run of 30 seconds or less closes the screen without a summary. A longer run
                // opens the share screen.
                if(RunTracker.durationSeconds()<= 30){
                    requireActivity().finish()
                }else{
                    launchShareActivity()
                }
            }
        }

        viewModel.updateEvent.observe(viewLifecycleOwner) {
            if (it) {
                // Right arc: total is lapIndex plus the latest gstEarn, divided by segmentIndex.
                // For example, 200 plus 50 over 1000 gives 0.25, with the value 250.
                gstAnimJob?.start()
                var total = RunTracker.lapIndex
                if (RunTracker.latestRun != null) {
                    total += RunTracker.latestRun!!.gstEarn
                }
                startView.animateRight(
                    total *1f /RunTracker.segmentIndex,
                    total *1f
                )
            }
        }

        viewModel.progressEvent.observe(viewLifecycleOwner) {
            // Skipped while sampleIndex is 0, so the left-arc ratio never divides by zero.
            if (RunTracker.sampleIndex != 0) {
                startView.updateLeft(
                    RunTracker.pointIndex*1.0f / RunTracker.sampleIndex,
                    RunTracker.pointIndex*1.0f
                )
            }
        }

        viewModel.errorEvent.observe(viewLifecycleOwner) {
            if (it) {
                handleRunState()
            }
        }

        // Values from elapsedLive are compared with the two error codes. A match closes the
        // activity, and any other positive value is ignored.
        RunTracker.elapsedLive.observe(viewLifecycleOwner) { elapsedSeconds ->
            if (elapsedSeconds > 0) {
                when (elapsedSeconds) {
                    ErrorCode.ERR_NOT_LOGIN.code() -> {
                        activity?.finish()
                    }
                    ErrorCode.Run_Not_Exist.code() -> {
                        activity?.finish()
                    }
                }
            }
        }

        // The true argument also makes updateRunDisplay ask the view model to check for a pending
        // submit.
        RunTracker.startedLive.observe(viewLifecycleOwner) {
            if (it) {
                updateRunDisplay(true)
            }
        }
        // First the arcs are drawn from the launch arguments, then the GST loop and the
        // hold-to-finish listener start.
        updateCircleProgress()
        startGstAnimation()
        setupUpClickListener()

        RunTracker.pendingLive.observe(viewLifecycleOwner) {
            if (it) {
                viewModel.refreshDisplay()
                // The first three pending events only refresh the display.
                if (tickCount > 2) {
                    shoreGradientView.updateVisibility()
                    breatheView.updateBreathing()
                    runningSpeedView.updateSpeed()//执行运动模块下的呼吸灯和gif运动图片
                    shadowBreathView.updateBreathing()
                }
                tickCount += 1
            }
        }
        runningSpeedView.startProgressAnimation()

        viewModel.finishEvent.observe(viewLifecycleOwner) {
            if (it) {
                activity?.finish()
            }
        }

        // The back handler is installed only while RunTracker.busy is false. setBackClickListener
        // sets the session flag, and a tap clears it, stops location and closes the activity.
        if(!RunTracker.busy.get()) setBackClickListener {
            clearStartFlag()
            activity?.let { act ->
                RunTracker.busy.set(false)
                stopLocationService("noLocation")
                act.finish()
            }
        }
        updateRunDisplay()
    }

    /**
     * onDown fills the ring from 0 to 99 at 10 ms per step, about one second. Reaching 100 means
     * the button was held the whole time. Then a run of 45 seconds or less shows the short-run
     * dialog, and a longer run is stopped. onUp cancels the fill and always resets the ring to 0.
     */
    fun setupUpClickListener() {
        runningFinish.setOnUpClickListener(object : UpEventImageView.OnUpClickListener {
            override fun onDown() {
                viewModel.loading.set(false)
                SoundPlayer.playButtonSound()
                longClickJob = scope.launch {
                    for (progress in 0..100) {
                        // The loop never draws 100. That iteration is the completion branch.
                        if (isActive && progress < 100) {
                            annulusView.progress = progress
                            delay(10)
                        } else if (isActive) {
                            if (RunTracker.durationSeconds() <= 45) {
                                listenRunToShort()
                            } else {
                                onStopRunning("longClickdispose")
                            }
                            annulusView.progress = 100
                            longClickJob?.cancel()
                        }
                    }
                }
            }
            override fun onUp(){
                longClickJob?.cancel()
                // A release before the ring was full sets loading back to true. After a completed
                // hold, progress is 100 and loading stays false.
                if(annulusView.progress<100){
                    viewModel.loading.set(true)
                } else{
                    viewModel.loading.set(false)
                }
                annulusView.progress = 0
            }
        })
    }

    /**
     * Both maxima are divided by 100. The right arc is gstDistance over gstLength, and the left
     * arc is availableEnergy over dailyEnergy. For example, 300 over 1200 gives 0.25. A zero
     * denominator draws an empty arc instead of dividing.
     */
    fun updateCircleProgress(){
        startView.updateMaxEnergy(dailyEnergy / 100.0, gstLength / 100.0)
        if (gstLength <= 0) {
            startView.animateRight(0.0f, 0.0f)
        } else {
            startView.animateRight(
                gstDistance * 1f / gstLength,
                gstDistance * 1f
            )
        }
        if (dailyEnergy == 0L) {
            startView.animateLeft(0.0f, 0.0f)
        } else {
            startView.animateLeft(
                availableEnergy  * 1f / ((dailyEnergy)*1f),
                availableEnergy * 1f
            )
        }
    }

    /**
     * Returns after only resetting ApiModels when there is no finishedRun, so the screen stays
     * open. Speed is distanceKm times 3600 over seconds: 5 km in 1800 s gives 10.0. The
     * cheat-related extras are added only when a cheatRecord exists.
     */
    @Synchronized
    private fun launchShareActivity(){
        ApiModels.reset()
        val finishedRun = RunTracker.finishedRun ?: return
        val intent = Intent(context, ShareActivity::class.java)
        intent.putExtra("timev", RunTracker.durationSeconds())
        intent.putExtra("distance",RunTracker.formattedDistance)
        val speed = RunTracker.distanceKm*3600.0 / RunTracker.durationSeconds()
        intent.putExtra("speed", NumberFormats.formatTwoDecimals(speed))
        intent.putExtra("steps", RunTracker.stepCount)
        intent.putExtra("shoeData", viewModel.shoeInfoJson)
        intent.putExtra("isfromerunning",true)
        intent.putExtra("id",RunTracker.startTime)
        finishedRun.cheatRecord?.let {
            intent.putExtra(
                PrefKey.CHEATSTATE.value, finishedRun.cheatRecord?.cheatState)
            intent.putExtra("startT",finishedRun.cheatRecord?.startT)
            intent.putExtra("earnMode",finishedRun.earnMode?.value)
        }
        var activity = activity
        activity?.startActivity(intent)
        // After the share screen is started, the tracker is released and location is stopped. The
        // shoe data is cleared and this activity closes.
        RunTracker.busy.set(false)
        RunTracker.overrideActivity()
        stopLocationService("onStopRuning")
        viewModel.shoeInfoJson = ""
        activity?.finish()
    }

    /**
     * Chooses a reaction from errorCode and runState. Not-logged-in or missing-run errors end the
     * screen. Otherwise each run state either ignores its expected code or rolls the tracker back
     * to the prior state. For example, a failed stop calls markResumed and setRunning(2, false).
     */
    private fun handleRunState() {
        clearStartFlag()
        when {
            viewModel.errorCode == ErrorCode.ERR_NOT_LOGIN.code() ||
                    viewModel.errorCode == ErrorCode.Run_Not_Exist.code() -> {
                stopLocationService("runFailure")
                // A message of "cancel" suppresses the toast.
                viewModel.lastMessage.takeIf { it != "cancel" }?.let { ToastUtil.showLong(it) }
                activity?.finish()
                // Tracker state is kept only for a not-logged-in error during RUN_UPDATE. Every
                // other case here resets it.
                if (viewModel.runState != RunState.RUN_UPDATE || viewModel.errorCode == ErrorCode.Run_Not_Exist.code()) {
                    RunTracker.reset()
                }
            }
            viewModel.runState == RunState.RUN_START -> {
                when (viewModel.errorCode) {
                    // An already-running error is treated as a successful start.
                    ErrorCode.Run_Runing_Exist.code() -> viewModel.onRunStarted()
                    else -> {
                        viewModel.lastMessage
                            .takeIf { it != "cancel" }
                            ?.let { ToastUtil.show(it) }
                        RunTracker.markIdle()
                    }
                }
            }
            viewModel.runState == RunState.RUN_STOP -> {
                when (viewModel.errorCode) {
                    ErrorCode.Run_Cur_Repeat_pause.code() -> {}
                    else -> {
                        viewModel.lastMessage
                            .takeIf { it != "cancel" }
                            ?.let { ToastUtil.show(it) }
                        RunTracker.markResumed()
                        viewModel.setRunning(2, false)

                    }
                }
            }
            viewModel.runState == RunState.RUN_REGAIN -> {
                when (viewModel.errorCode) {
                    ErrorCode.Run_Cur_NotStop.code() -> {}
                    else -> {
                        viewModel.lastMessage
                            .takeIf { it != "cancel" }
                            ?.let { ToastUtil.show(it) }
                        RunTracker.markPaused()
                        viewModel.setRunning(1, false)
                    }
                }
            }
            viewModel.runState == RunState.RUN_FINISH -> {
                viewModel.lastMessage
                    .takeIf { it != "cancel" }
                    ?.let { ToastUtil.show(it) }
                when (viewModel.errorCode) {
                    // A failed finish still opens the share screen. Any other code marks the run
                    // finished.
                    ErrorCode.Run_Finish_Fail.code() -> launchShareActivity()
                    else -> RunTracker.markFinished()
                }
            }
            viewModel.runState == RunState.RUN_UPDATE -> {
                when (viewModel.errorCode) {
                    ErrorCode.Run_UpdateParams_Error.code() -> {}
                }
            }
        }
    }

    /**
     * Does nothing once the fragment is detached.
     */
    fun setStartFlag() {
        if (isDetached) return
        viewModel.sessionActive.set(true)
    }

    fun setBackClickListener(listener: View.OnClickListener) {
        setStartFlag()
        loadingView?.setImageBackClick(listener)
    }

    /**
     * Fetches the server text for the key run_to_short and shows it in a dialog. The dialog is
     * created once and reused, with its message replaced on each call. Accepting resets the ring
     * so running continues. Denying stops location, clears the shoe data, sends finish and resets
     * the tracker.
     */
    private fun listenRunToShort() {
        HttpChannelHandler.instance.getMsg("run_to_short") { msg ->
            if (stopDialog == null) {
                stopDialog = StopDialog(requireContext(), object : StopDialog.ChoiceListener {

                    override fun onAccept() {
                        annulusView.progress = 0
                    }

                    override fun onDeny() {
                        stopLocationService("showStopDialog")
                        viewModel.shoeInfoJson = ""
                        onStopRunning("showStopDialog")
                        RunTracker.reset()
                    }
                })
            }
            stopDialog?.setMessage(msg)
            stopDialog?.show()
        }
    }

    /**
     * Skips the pulse when the system has animators disabled.
     */
    private fun scaleIfAnimated(view: View, z: Boolean) {
        if (ValueAnimator.areAnimatorsEnabled()) {
            playScalePulse(view, z)
        }
    }

    /**
     * Sends RUN_FINISH and pauses the tracker. The result comes back through the view-model
     * events, for example a failed finish through errorEvent.
     */
    private fun onStopRunning(string:String){
        Logger.debug(logTag,"stopRunning"+string)
        setStartFlag()
        viewModel.sendRunState(RunState.RUN_FINISH)
        RunTracker.pause()

    }

    /**
     * Stops the location service with an explicit intent restricted to this package. The caller
     * tag is only logged. A detached fragment can make requireContext throw IllegalStateException,
     * which is logged and not rethrown.
     */
    fun stopLocationService(from:String) {
        Logger.debug(logTag,"stopservice"+from)
        try {
            if (context != null) {

                val intent = Intent(context, LocationServiceMy::class.java)
                intent.action = "com.fsl.ellero.service.locationservice"
                intent.setPackage(requireContext().packageName)
                context?.stopService(intent)
            }
        } catch (ex: NullPointerException) {
            Logger.error( ex.toString())
        } catch (ex: IllegalStateException) {
            Logger.error("stopService", from,ex.toString())
        }

    }

    /**
     * Redraws the right arc from lapIndex plus the latest gstEarn. The left arc's stored values
     * change only when usedEnergy exceeds viewModel.progress. For example, used 150 against
     * progress 100 sets progressRatio to 1.5 and progress to 150. usedEnergy and energy must be
     * non-null here because of the !! operator.
     */
    private fun updateRunDisplay(initRunning: Boolean = false) {
        gstAnimJob?.start()
        val record = RunTracker.latestRun ?: return
        val total = RunTracker.lapIndex + record.gstEarn

        startView.animateRight(
            total  *1f/RunTracker.segmentIndex,
            total *1f
        )
        val used = record.usedEnergy!!
        if(used > 0 && used>viewModel.progress) {
            RunTracker.pointIndex = record.energy!!
            viewModel.progressRatio.set(used / 100.0)
            viewModel.progress = used
        }
        if (RunTracker.sampleIndex != 0) {
            startView.updateLeft(
                RunTracker.pointIndex*1.0f / RunTracker.sampleIndex,
                RunTracker.pointIndex*1.0f
            )
        }
        if (initRunning) viewModel.checkPendingSubmit()
    }

}
