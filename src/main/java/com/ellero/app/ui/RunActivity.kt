/*
 * Hosts a run session with two swipeable pages, a run page and a map page, plus a GPS signal view
 * fed by satellite status. initViews builds the pages from launch extras, registers the satellite
 * callback and prepares RunTracker. It then asks for activity recognition, foreground service and
 * fine location permissions, and once they are granted starts a foreground LocationServiceMy.
 * Leaving through the back button or the back key stops that service only while RunTracker.busy is
 * false. onDestroy unregisters the satellite callback and removes the activity from
 * ActivityTracker, which initViews added it to.
 */
package com.ellero.app.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.GnssStatus
import android.location.LocationManager
import android.os.Build
import android.view.KeyEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.ellero.app.R
import com.ellero.app.databinding.ActivityRunBinding
import com.ellero.app.service.LocationServiceMy
import app.ui.adapters.ContentPagerAdapter
import app.util.MediaFileUtil
import app.sport.RunTracker
import app.viewmodel.CounterViewModel
import tracker.ActivityTracker
import permission.PermissionListener
import permission.PermissionRequester
import logging.Logger
import base.BaseActivity
import base.PageFragment

class RunActivity : BaseActivity<ActivityRunBinding, CounterViewModel>(),PermissionListener {

    /**
     * Holds the pager's pages in order: index 0 is runFragment and index 1 is mapFragment,
     * matching the positions later written to currentPosition.
     */
    val pages: ArrayList<PageFragment> = ArrayList()
    lateinit var runFragment: RunFragment // 将第一个子 Fragment 的创建声明为 lateinit
    lateinit var mapFragment: RunMapFragment // 将第二个子 Fragment 的创建声明为 lateinit
    /**
     * Request code passed to requestPermissions; onRequestPermissionsResult ignores results that
     * carry any other code.
     */
    val permissionRequestCode: Int = 1
    lateinit var permissionRequester: PermissionRequester
    override fun getLayoutId() = R.layout.activity_run
    override fun initData() {}


    @SuppressLint("ClickableViewAccessibility")
    override fun initViews() {
        ActivityTracker.add(this)
        setStatusBarTransparent(false)
        // The top bar gets top padding equal to statusBarHeight, and the same height is handed to
        // both fragments.
        binding.runningTop.setPadding(0, statusBarHeight, 0, 0)

        // Each extra falls back to 0 when absent. "gstD" feeds secondsThresholdUnlock, "gstL"
        // feeds secondsSum and "uid" feeds serverStepID, and all of them go to RunFragment
        // together with statusBarHeight.
        val dailyEnergy = intent.getLongExtra("dailyEnergy",0)
        val availableEnergy = intent.getLongExtra("availableEnergy",0)
        val secondsThresholdUnlock = intent.getLongExtra("gstD",0)
        val secondsSum = intent.getLongExtra("gstL",0)
        val serverStepID = intent.getLongExtra("uid",0)
        val earnType = intent.getLongExtra("earnType",0)
        runFragment = RunFragment.newInstance(statusBarHeight,dailyEnergy,availableEnergy, secondsThresholdUnlock,secondsSum,serverStepID,earnType)
        mapFragment = RunMapFragment.create(statusBarHeight)

        pages.add(runFragment)
        pages.add(mapFragment)
        val adapter = ContentPagerAdapter(this, pages)
        binding.runViewpager.setAdapter(adapter)

        // 注册卫星信号回调
        registerGnssCallback()

        binding.backRun.setOnClickListener {
            // 点击事件逻辑在这里处理
            onBackClicked(it)
        }

        binding.runViewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
               // Mirrors the visible page into the view model; for example, swiping to the map
               // page sets 1.
               viewModel.currentPosition.set(position)
            }

        })
        //初始化数据
        RunTracker.initTrackStore()

        //申请权限
        requestRunPermissions()

        // These flags are written after the permission request is issued, from
        // MediaFileUtil.isXposedActive and MediaFileUtil.isDebuggerAttached respectively.
        RunTracker.finished = MediaFileUtil.isXposedActive(this)
        RunTracker.sleeping = MediaFileUtil.isDebuggerAttached()
    }



    //检查运动权限
    fun requestRunPermissions() {
        // Without an accelerometer the activity closes before any permission is requested or the
        // service is started.
        if (!packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_ACCELEROMETER)) {
            finish()
            return // 如果设备没有加速度传感器，则直接返回
        }
        permissionRequester = PermissionRequester(this)
        // On Android Q and later, missing any one of the three permissions triggers a request for
        // all three. On older versions, or when all three are already held, the service starts
        // right away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
            (ContextCompat.checkSelfPermission(this, Manifest.permission.ACTIVITY_RECOGNITION)
                != PackageManager.PERMISSION_GRANTED || checkSelfPermission(Manifest.permission.FOREGROUND_SERVICE)
                != PackageManager.PERMISSION_GRANTED ||checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED)
        ) {
            requestPermissions(
                arrayOf(
                    Manifest.permission.ACTIVITY_RECOGNITION,
                    Manifest.permission.FOREGROUND_SERVICE,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ),
                permissionRequestCode
            )
        } else {
            startLocationService()
        }
    }

    fun startLocationService(){
        val intent = Intent(this, LocationServiceMy::class.java)
        intent.action = "com.fsl.ellero.service.locationservice"
        // Started as a foreground service, so under Android's rules LocationServiceMy has to call
        // startForeground shortly after it starts.
        startForegroundService(intent)
        Logger.info( "service startForegroundService")
    }

    /**
     * Counts only satellites used in the current position fix, not all visible ones: with 12
     * reported and 7 used in the fix, setSignal receives 7.
     */
    val gnssCallback = object : GnssStatus.Callback() {
        override fun onSatelliteStatusChanged(status: GnssStatus) {
            super.onSatelliteStatusChanged(status)
            // Status updates are dropped while fine location is not granted.
            if (ContextCompat.checkSelfPermission(
                    this@RunActivity,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }

            var usedSatellites = 0
            for (i in 0 until status.satelliteCount) {
                if (status.usedInFix(i)) {
                    usedSatellites++
                }
            }

            // 设置用于 GPS 信号的卫星数量
            binding.gpsRunview.setSignal(usedSatellites)
        }
    }

    fun registerGnssCallback() {
        // Check permission before registering the GNSS status callback
        try {
            // Registration happens only if fine location is already granted at this point. This
            // method is called just once, from initViews.
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {

                return
            }
            val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // A null handler delivers callbacks on the calling thread's looper, here the thread
            // running initViews.
            locationManager.registerGnssStatusCallback(gnssCallback, null)
        }
        catch (e: Exception){

        }

    }

    /**
     * PermissionListener callback: if every permission is granted the service starts, otherwise
     * the activity closes.
     */
    override fun onPermissionResult(allPermissionsGranted: Boolean) {
        if (allPermissionsGranted) {
            startLocationService()
        } else {
            // Handle denied permissions
            finish()

        }
    }

    override fun onPermissionsRationale(permissionsToExplain: List<String>) {

    }
    /**
     * Unlike the back key path, this does not pause or reset RunTracker. It stops the service only
     * when busy is false, and it finishes in every case.
     */
    private fun onBackClicked(view: View) {
        // Handle back click
        if (!RunTracker.busy.get()) {
            stopLocationService("back")
        }
        finish()
    }
    fun stopLocationService(from:String){
        // Only NullPointerException and IllegalStateException are caught; the latter is logged
        // together with the caller tag from.
        try {
            val intent = Intent(this, LocationServiceMy::class.java)
            intent.action = "com.fsl.ellero.service.locationservice"
            intent.setPackage(packageName)
            stopService(intent)
        } catch (e: NullPointerException) {
            Logger.error( e.toString())
        } catch (e: IllegalStateException){
            Logger.error( "stopService",from,e.toString())
        }
    }

    override fun onDestroy() {
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Unregisters in every case, including when registerGnssCallback returned early without
        // registering.
        locationManager.unregisterGnssStatusCallback(gnssCallback)
        super.onDestroy()
        ActivityTracker.remove(this)
    }

     override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // When RunTracker is not busy, the back key stops the service and pauses then resets
        // RunTracker before the default back handling runs. When it is busy, only the default
        // handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!RunTracker.busy.get()) {
                stopLocationService("showStopDialog")
                RunTracker.pause()
                RunTracker.reset()

            }
        }
        return super.onKeyDown(keyCode, event)
    }
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == permissionRequestCode) {
            // Only the first result, ACTIVITY_RECOGNITION in the requested order, decides whether
            // the service starts; the other two results are not checked.
            if (grantResults.isNotEmpty() && grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED) {
                // Permission granted, proceed with startLocationService()
                startLocationService()
            } else {
                // Permission denied, close the activity
                finish()
            }
        }
    }
}
