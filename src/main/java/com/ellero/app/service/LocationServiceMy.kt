/*
 * Runs a foreground service that gathers location, step, motion and battery readings into the
 * shared RunTracker state while a run is active. onCreate posts the ongoing notification,
 * subscribes to GPS through both LocationManager and a Mapbox DeviceLocationProvider, and starts a
 * one-second coroutine timer; onStartCommand registers sensors once. Each timer tick classifies
 * the activity from avgSpeed, adds distance, and while running uploads a packet every 15 ticks.
 * Upload responses update RunTracker's run state or, on login or missing-run errors, reset the
 * tracker and stop the service. onDestroy undoes every registration made by these steps.
 */
package com.ellero.app.service

import android.Manifest
import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.graphics.Color
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Looper
import android.webkit.ValueCallback
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.mapbox.common.location.AccuracyLevel
import com.mapbox.common.location.DeviceLocationProvider
import com.mapbox.common.location.IntervalSettings
import com.mapbox.common.location.LocationObserver
import com.mapbox.common.location.LocationProviderRequest
import com.mapbox.common.location.LocationServiceFactory
import com.mapbox.common.location.LocationServiceUtils
import com.ellero.app.R
import com.ellero.app.ui.RunActivity
import app.nav.ApiModels
import app.route.EarnState
import app.route.RunController
import app.sport.RunTracker
import motion.AccelerometerListener
import motion.MotionListener
import motion.StepCounterListener
import motion.StepDetector
import logging.Logger
import toast.ToastUtil
import model.ActivityType
import model.ErrorCode
import app.model.RunState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements LocationListener itself so the LocationManager GPS feed can call onLocationChanged
 * directly on this service.
 */
class LocationServiceMy : Service() ,LocationListener {
    private  var contentIntent: PendingIntent? = null
    /**
     * Shared by the notification channel and the builder; both must use the same id or the
     * notification would post to a channel that does not exist.
     */
    private val channelId = "ELLERO_LOCATION"
    private val channelName = "ELLERO Location"
    private var notificationManager: NotificationManager? = null
    private var notificationBuilder: NotificationCompat.Builder? = null
    private var notificationChannel: NotificationChannel? = null
    private val logTag  ="running log service: "

    // GPS数据
    private var locationManager: LocationManager? = null
    /**
     * Mapbox provider and observer are kept as fields so onDestroy can detach the observer; both
     * stay null if permission or GPS checks fail first.
     */
    private var locationProvider: DeviceLocationProvider? = null
    private var locationObserver: LocationObserver? = null


    /**
     * Read only once, when startLocationUpdates builds the Mapbox IntervalSettings in onCreate, so
     * changes after that have no effect on the running provider.
     */
    var updateInterval: Long = 0
    var displacement = 0f // 移动距离 米
    var minInterval: Long = 0
    /**
     * Computed at construction, when updateInterval is still 0, so it is 0 and does not follow
     * later assignments to updateInterval.
     */
    private val maxInterval : Long = updateInterval*2

    // 定时器
    private var timerScope: CoroutineScope? = null
    /**
     * Counts timer ticks, but only advances while RunTracker.isRunning(); the upload, distance and
     * activity thresholds below all key off this value.
     */
    private var sensorTicks = 0L
    /**
     * One second per tick; the per-tick distance step divides km/h by 3600 on the assumption of
     * this period.
     */
    private val timerPeriod = 1000L

    // 加速计数
    private var sensorManager: SensorManager? = null
    /*加速度计和步数计*/
    private var stepCounterListener : MotionListener? = null
    private var accelerationListener : MotionListener? = null
    private var batteryReceiver : BroadcastReceiver? = null

    /**
     * Receives counts from the step listeners and stores RunTracker.heartRate plus that count into
     * RunTracker.stepCount.
     */
    private fun accept(count : Int) {
        Logger.log(logTag,"StepCounterss","sensor"+count)
        RunTracker.stepCount = RunTracker.heartRate + count
    }

    /**
     * Stores the three axis readings as pitch, roll and yaw in that order: x, then y, then z.
     */
    private fun acceptAcceleration(x : Float, y : Float, z : Float) {
        RunTracker.pitch = x
        RunTracker.roll = y
        RunTracker.yaw = z
        Logger.log(logTag,"StepCounterss","accelerationX"+x+"--"+y+"--"+z)
    }

    /**
     * Fallback used by initSensors when no step counter exists; a StepDetector on the plain
     * accelerometer feeds both accept and acceptAcceleration.
     */
    private fun registerAccelerationListener() {
        var acceptSoneor: Sensor? = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        if (acceptSoneor == null) {
            Logger.log(logTag,"step dectetor fail,because sensor is null")
            return
        }
        // Assigned to stepCounterListener so onDestroy resets and unregisters it the same way as a
        // real step counter listener.
        stepCounterListener = StepDetector(
            this,
            ::accept,
            ::acceptAcceleration
        )
        sensorManager?.registerListener(
            stepCounterListener,
            acceptSoneor,
            SensorManager.SENSOR_DELAY_FASTEST
        )
    }

    /**
     * Prefers wake-up sensors so readings keep arriving while the device sleeps, falling back to
     * the non-wake-up sensor of the same type.
     */
    private fun registerWakeUpSensors() {
        stepCounterListener = StepCounterListener(this) { count: Int -> accept(count) }
        var stepCounterSensor =
            sensorManager?.getDefaultSensor(Sensor.TYPE_STEP_COUNTER, true)
        if (stepCounterSensor == null) {
            Logger.log(logTag,"step dectetor fail,because wakeup sensor count is null")
            stepCounterSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
            // If neither step counter exists this returns before the accelerometer is registered;
            // initSensors only calls here after hasStepCounter found one.
            if (stepCounterSensor == null) {
                return
            }
        }

        val addStepCounterListener = sensorManager?.registerListener(
            stepCounterListener,
            stepCounterSensor,
            SensorManager.SENSOR_DELAY_FASTEST
        )
        Logger.log(logTag,"addStepCounterListener register result :$addStepCounterListener")



        // Registered at SENSOR_DELAY_NORMAL, slower than the FASTEST rate used for steps, since it
        // only feeds the pitch, roll and yaw fields.
        accelerationListener = AccelerometerListener(this, ::acceptAcceleration)
        var acceptSonser: Sensor? = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER, true)
        if (acceptSonser == null) {
            Logger.log(logTag,"acceleration dectetor fail,because Wake-Up Sensor count is null")
            acceptSonser = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
            if (acceptSonser == null) {
                return
            }
            Logger.log(logTag,"acceleration dectetor fail,because sensor1 count is null")
        }
        // Comparing with true turns the nullable result of the safe call into a plain Boolean, so
        // a null sensorManager logs false.
        val addacceptCounterListener = sensorManager?.registerListener(
            accelerationListener,
            acceptSonser,
            SensorManager.SENSOR_DELAY_NORMAL
        ) == true

        Logger.log(logTag,"addacceptCounterListener register result :$addacceptCounterListener")
    }

    /**
     * Returns null, so the service can only be started, never bound.
     */
    override fun onBind(p0: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()

        // Builds a comma-separated device description from brand, model, release, SDK level and
        // device name.
        RunTracker.traceString = (Build.BRAND
            + ","
            + Build.MODEL
            + ","
            + Build.VERSION.RELEASE
            + ","
            + Build.VERSION.SDK_INT
            + ","
            + Build.DEVICE)

        // get battery level
        batteryReceiver = object : BroadcastReceiver() {
            override fun onReceive(context : Context, intent : Intent) {
                // Level and scale default to -1 when missing; e.g. level 45 and scale 100 give
                // 45.0, stored in RunTracker.cadence.
                val level = intent.getIntExtra("level", -1)
                val scale = intent.getIntExtra("scale", -1)
                // Guards only against division by zero; with both defaults of -1 the result is
                // 100.
                if (scale != 0) {
                    val batteryLevel  = level/scale.toFloat() * 100
                    RunTracker.cadence = batteryLevel
                }
                Logger.log(logTag,"Battery Level:"+ level +" scale:"+scale +" "+RunTracker.cadence)
            }
        }
        // ACTION_BATTERY_CHANGED is sticky, so the receiver gets the current value right after
        // registering, not only on the next change.
        registerReceiver(batteryReceiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))

        // The notification goes up before location and timer start, so the service is in the
        // foreground before it requests GPS.
        startForegroundNotification()
        startLocationUpdates()
        startTimer()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Id 1 matches the id passed to startForeground, so this removes the same notification.
        notificationManager?.cancel(1)
        stopForeground(1)

        if (batteryReceiver != null){
            unregisterReceiver(batteryReceiver)
            batteryReceiver = null
        }

        // Each teardown step is guarded because startLocationUpdates may have returned before
        // creating the provider or observer.
        if (locationProvider != null && locationObserver != null) {
            locationProvider?.removeLocationObserver(locationObserver!!)
        }
        if (locationManager != null){
            locationManager?.removeUpdates(this)
        }

        // Cancelling the scope ends the timer loop and any pending resend delay launched on it.
        if (timerScope != null) {
            timerScope!!.cancel()
        }
        // Listeners are reset, unregistered and nulled so a later registration starts from fresh
        // counts.
        if (stepCounterListener != null) {
            stepCounterListener?.reset()
            sensorManager?.unregisterListener(stepCounterListener)
            stepCounterListener = null
        }
        if (accelerationListener != null) {
            accelerationListener?.reset()
            sensorManager?.unregisterListener(accelerationListener)
            accelerationListener = null
        }
    }

    /**
     * Feeds the LocationManager GPS fix into RunTracker; Mapbox fixes reach the same RunTracker
     * method through LocationUpdateObserver.
     */
    override fun onLocationChanged(location: Location) {
        Logger.log(logTag,"------------"+location.altitude.toString()  )
        RunTracker.onLocationChanged(location);
    }

    override fun onProviderDisabled(provider: String) {}

    override fun onProviderEnabled(provider: String) {}

    /**
     * Runs on every start request; initSensors registers only the first time, and the notification
     * helper reuses its cached objects.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Logger.log(logTag,"service onStartCommand")
        initSensors()
        startForegroundNotification()
        // START_STICKY asks the system to recreate the service after it is killed, calling this
        // again with a null intent.
        return START_STICKY
    }

    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}

    private fun hasStepCounter(): Boolean {
        val stepCounter = sensorManager?.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
        Logger.log(logTag,"getStepCounter","sensor", (stepCounter == null).toString())
        return stepCounter != null
    }

    /**
     * Subscribes to GPS twice, through LocationManager and through Mapbox; both paths end in
     * RunTracker.onLocationChanged.
     */
    private fun startLocationUpdates() {
        locationManager =  this.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Proceeds if either fine or coarse permission is granted; with neither, both
        // subscriptions are skipped.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
            ){
            // No location access granted.
            return
        }
        // With the GPS provider disabled both subscriptions are skipped as well, including the
        // Mapbox one.
        if( !locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return;
        }

        // Asks for a fix at most every second with no distance filter; callbacks arrive on the
        // looper of the calling thread, here the main thread from onCreate.
        locationManager?.requestLocationUpdates(
            LocationManager.GPS_PROVIDER,
            1000L, // Min time (milliseconds)
            0F, // Min distance
            this,
        )


        // 创建DeviceLocationProvider
        val locationService = LocationServiceFactory.getOrCreate()
        // Uses the interval fields as they are when onCreate runs, with highest accuracy
        // requested.
        val result = locationService.getDeviceLocationProvider(
            LocationProviderRequest.Builder()
                .interval(
                    IntervalSettings.Builder().interval(updateInterval).minimumInterval(
                        minInterval
                    ).maximumInterval(maxInterval).build()
                )
                .displacement(displacement)
                .accuracy(AccuracyLevel.HIGHEST).build()
        )

        // On an error result locationProvider stays null, so the safe call below registers
        // nothing.
        if(result.isValue){
            Logger.log("$logTag---------isvalue")
            locationProvider = result.value!!
        }else{
            Logger.log("$logTag---------isvalueno")
        }

        // 创建LocationObserver作为回调
        locationObserver = LocationUpdateObserver()

        locationProvider?.addLocationObserver(locationObserver!!, Looper.getMainLooper())
    }


    /**
     * Nested class, so it reaches only RunTracker, not this service instance.
     */
    class LocationUpdateObserver : LocationObserver {
        override fun onLocationUpdateReceived(locations: MutableList<com.mapbox.common.location.Location>) {
            // Mapbox may deliver fixes in batches; only the last one is converted and passed on.
            RunTracker.onLocationChanged(LocationServiceUtils.toAndroidLocation(locations.last()))
        }
    }

    @SuppressLint("WrongConstant")
    private fun startForegroundNotification() {

        // Each notification object is created once and reused, because onCreate and onStartCommand
        // both call this method.
        if (contentIntent == null) {
            val notificationIntent = Intent(this, RunActivity::class.java)
            // Request code 1 with FLAG_UPDATE_CURRENT means later calls would update the same
            // PendingIntent instead of creating another.
            contentIntent = PendingIntent.getActivity(
                this, 1, notificationIntent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
        if (notificationManager == null) {
            notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        }
        // From Android 8 the channel's low importance, not the builder's PRIORITY_HIGH, decides
        // how the notification is shown; sound and vibration are turned off here.
        if (notificationChannel == null) {
            val importance = NotificationManager.IMPORTANCE_LOW
            notificationChannel =
                NotificationChannel(channelId, channelName, importance)
            notificationChannel!!.apply {
                enableLights(true)
                // 默认红色灯光
                lightColor = Color.RED
                setShowBadge(false)
                setSound(null, null)
                setVibrationPattern(null)
                enableVibration(false);
                description = channelName
                lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            }
            notificationManager?.createNotificationChannel(notificationChannel!!)
        }
        if (notificationBuilder == null) {
            notificationBuilder = NotificationCompat.Builder(
                this,
                channelId
            ).apply {
                // The builder priority only applies on devices below Android 8, where channels do
                // not exist.
                priority = NotificationCompat.PRIORITY_HIGH
                setContentTitle(getString(R.string.stepn_name))
                setContentText("Running...")
                setChannelId(channelId)
                setContentIntent(contentIntent)
                setStyle(NotificationCompat.DecoratedCustomViewStyle())
                setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                setWhen(System.currentTimeMillis())
                setSmallIcon(R.mipmap.ic_launcher)
                setOngoing(true)
                setSound(null)
                setVibrate(null)
            }
        }
        try {
            // From Android 10 the location type must be declared for the service to receive
            // location in the foreground.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                startForeground(
                    1, notificationBuilder!!.build(),
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION
                )
            } else {
                startForeground(1, notificationBuilder!!.build())
            }
        } catch (e: Exception) {
            // If the service cannot enter the foreground it stops itself rather than running as a
            // background service.
            stopSelf()
        }
    }

    /**
     * Retries one upload after a second, used when the server asks for a refresh; it is skipped if
     * the run stopped meanwhile.
     */
    private fun resend() {
        // Launched on timerScope, so cancelling that scope in onDestroy also drops a pending
        // retry.
        timerScope?.launch(Dispatchers.Main) {
            delay(1000)
            if (RunTracker.isRunning()) {
                uploadRunUpdate()
            }
        }
    }

    /**
     * Called once per timer tick; it derives RunTracker.activity from avgSpeed and mutates speed
     * fields, so its counters measure time in ticks.
     */
    private fun updateActivity() {
        var activity: ActivityType
        // After five running ticks, a mocked, finished or sleeping state forces ACTIVITY_OTHER
        // regardless of speed.
        if (sensorTicks > 5
            && (RunTracker.mocked
            || RunTracker.finished
            || RunTracker.sleeping)
        ) {
            RunTracker.activity = ActivityType.ACTIVITY_OTHER
            lastStepCount = RunTracker.stepCount
            return
        }

        // correct avgSpeed
        if (RunTracker.avgSpeed == RunTracker.speedKmh) {
            if (stableSpeedCount < 5) {
                stableSpeedCount++
            } else {
                RunTracker.avgSpeed = 0.0
                RunTracker.speedKmh = 0.0
            }
        } else {
            // Any new speedKmh resets the counter and is copied into avgSpeed.
            stableSpeedCount = 0
            RunTracker.avgSpeed = RunTracker.speedKmh
        }

        // update activity by avgSpeed
        if (RunTracker.avgSpeed > 0
            && RunTracker.avgSpeed < 36
        ) {
            activity = if (RunTracker.avgSpeed > 8) {
                ActivityType.ACTIVITY_RUNNING
            } else {
                ActivityType.ACTIVITY_WALKING
            }
        } else {
            // Nineteen non-moving ticks return early with the previous activity kept; the
            // twentieth sets ACTIVITY_STILL.
            if (stillCount < 19) {
                stillCount++
                return
            }
            activity = ActivityType.ACTIVITY_STILL
        }

        RunTracker.activity = activity
        lastStepCount = RunTracker.stepCount
        // Resetting here means any moving tick restarts the count toward STILL.
        stillCount = 0

    }

    /**
     * Tick counters for updateActivity; they are not reset in onCreate, so they carry over only
     * within one service instance.
     */
    private var stillCount = 0
    private var stableSpeedCount = 0
    private var lastStepCount = 0

    /**
     * The non-null sensorManager doubles as the register-once flag, since onStartCommand can run
     * many times.
     */
    private fun initSensors() {
        if (sensorManager != null) {
            return
        }
        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
        // Chooses the step counter path when that sensor exists, otherwise derives steps from the
        // accelerometer.
        if (hasStepCounter()) {
            registerWakeUpSensors()
        } else {
            registerAccelerationListener()
        }
    }

    /**
     * The first call creates a Default-dispatcher scope; onCreate is the only caller shown.
     */
    private fun startTimer() {
        if (timerScope != null) {
            timerScope!!.cancel()
        } else {
            timerScope = CoroutineScope(Dispatchers.Default)
        }

        timerScope?.launch(Dispatchers.Default) {
           // Loops until the scope is cancelled, doing one tick of work then waiting timerPeriod.
           while (isActive) {

               Logger.log(logTag,
                   "data："+"time: " + RunTracker.durationSeconds() +
                           " distance："+ RunTracker.distanceKm +
                           " speed："+RunTracker.avgSpeed +
                           " Stepcount："+RunTracker.stepCount +
                           "  Simulate positioning: " + RunTracker.mocked +
                           "  root："+RunTracker.finished +
                           "  debug："+RunTracker.sleeping +
                           " status: "+RunTracker.status +
                           "   runId: "+RunTracker.startTime.toString()+

                           " accelerationX: "+RunTracker.pitch+
                           "  accelerationY: "+RunTracker.roll+
                           " accelerationZ: "+RunTracker.yaw)

                updateActivity()

                if (RunTracker.isRunning()) {
                    // Uploads on ticks 15, 30, 45 and so on, switching to the main thread for the
                    // call.
                    if (sensorTicks % 15 == 0L && sensorTicks > 0) {
                        withContext(Dispatchers.Main) { uploadRunUpdate() }
                    }

                    // Distance is added from the fourth running tick on, using one second of
                    // travel at avgSpeed.
                    if (sensorTicks > 3 && RunTracker.avgSpeed < 36
                        && RunTracker.avgSpeed > 0
                    ) {
                        // Kilometres per second at this speed, e.g. 10 km/h gives about 0.00278 km
                        // per tick.
                        val addonKm: Double = RunTracker.avgSpeed / 3600 // 每秒移动距离: 公里
                        // 36 km/h gives exactly 0.01 km, so this cap matches the upper speed bound
                        // above.
                        if (!addonKm.isNaN() && addonKm < 0.01) {
                            RunTracker.distanceKm = RunTracker.distanceKm + addonKm
                        }
                    }
                    ++sensorTicks
                }

                // Checks permission when sensorTicks is a multiple of 10; since sensorTicks only
                // grows while running, an idle service checks on every tick where it sits at such
                // a value.
                if (sensorTicks % 10 ==0L){
                    if (ContextCompat.checkSelfPermission(
                            this@LocationServiceMy,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                            this@LocationServiceMy,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        Logger.log(logTag, "permission Location serveice no permission")
                        // Leaving the launch block ends the timer loop for good; only another
                        // startTimer call would start a new one.
                        return@launch
                    }
                }
                delay(timerPeriod)
                // postValue is used because this runs on a background dispatcher; it signals
                // observers once per tick.
                RunTracker.pendingLive.postValue(true)
            }
        }
    }

    /**
     * Sends a RUN_UPDATE packet and applies the server reply to RunTracker; called from the timer
     * and from resend.
     */
    private fun uploadRunUpdate() {
        val data: ByteArray = RunTracker.buildRunPacket(RunState.RUN_UPDATE)
        RunController.uploadRunUpdate(data, object : ValueCallback<ApiModels.ApiResult> {
            override fun onReceiveValue(response: ApiModels.ApiResult) {
                // A refresh flag clears RunTracker's recent data before the code is checked, so it
                // happens on errors too.
                if (response.isRefresh) {
                    RunTracker.clearRecent()
                }

                val code: Long = response.code
                if (code != 0L) {
                    // Messages containing "cancel" and the two repeat-pause and not-stopped codes
                    // are logged but not shown to the user.
                    if (response.msg != null && !response.msg!!
                            .contains("cancel")
                        && code != ErrorCode.Run_Cur_Repeat_pause.code().toLong()
                        && code != ErrorCode.Run_Cur_NotStop.code().toLong()
                    ) {
                        ToastUtil.show(response.msg!!)
                    }
                    Logger.log(logTag,"response error code : " + code + ",beacause: " + response.msg)
                    // Not logged in or run missing ends tracking: the code is published, the
                    // service stops and RunTracker is reset and marked not busy.
                    if (ErrorCode.ERR_NOT_LOGIN.code().toLong() == code ||
                        ErrorCode.Run_Not_Exist.code().toLong() == code
                    ) {
                        RunTracker.elapsedLive.value = code
                        this@LocationServiceMy.stopSelf()
                        RunTracker.reset()
                        RunTracker.busy.set(false)
                    }
                    return
                }
                val mData: Any? = response.data
                Logger.log(logTag,"response success:$mData")
                // Success data that is not a map, or that EarnState cannot parse, is ignored
                // without changing state.
                if (mData !is Map<*, *>) {
                    return
                }

                val earnState: EarnState = EarnState.fromMap(mData) ?: return

                // The server's refresh flag schedules one more upload a second later.
                if (earnState.refresh) {
                    resend()
                }
                // update sports info
                RunTracker.activeRun = RunTracker.latestRun
                RunTracker.latestRun = earnState
                RunTracker.startedLive.value = true
            }
        })
    }
}
