/*
 * Builds the state for a finished-run share screen: run figures, route points, anti-cheat status
 * text, share background and runner avatar. loadRunData is the entry point. It fills runningBean
 * and shoeData either from RunController.runInfo or, when that is null, from the Bundle and
 * RunTracker. It then derives route blocks and stops and starts the avatar, user-info and
 * shoe-name requests. HttpChannelHandler callbacks arrive later and change the same fields, so
 * message-text callbacks re-run refreshViewState and the background and avatar callbacks refresh
 * the image and bean. Screen reactions are signalled by setting MutableLiveData events to true.
 */
package app.viewmodel

import android.net.Uri
import android.os.Bundle
import android.webkit.ValueCallback
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.constants.ApiAction
import app.constants.CheatCheckState
import app.constants.CheatType
import app.constants.EarnMode
import app.constants.PrefKey
import app.constants.ResponseKey
import mf.GeoPoint
import logging.Logger
import app.nav.ApiModels
import app.nav.HttpChannelHandler
import app.nav.RunUrls
import app.route.RouteColorizer
import app.route.RouteGeometry
import app.route.RunController
import app.sport.RunTracker
import storage.KeyValueStore
import app.util.NumberFormats
import kotlinx.coroutines.launch
import com.google.gson.Gson
import com.mapbox.geojson.Point
import com.ellero.app.data.Avater
import com.ellero.app.data.RunningBean
import com.ellero.app.data.ShareBean
import com.ellero.app.data.ShoeData
import java.util.Locale
import app.common.CollectionUtils

class ShareViewModel2 : BaseViewModel() {

    /**
     * True when the cheat state read from the Bundle or runInfo equals CheatType.WHITELISTVALUE.
     * refreshViewState uses it to hide the action for flagged runs.
     */
    var whitelisted = false
    var shareUri: Uri? = null
    var appealStatus = 0
    var dialogEvent = MutableLiveData(false)
    var points: MutableList<Point> = ArrayList()
    var segments: MutableList<RouteColorizer.Stop> = ArrayList()
    var locations: MutableList<GeoPoint> = ArrayList()
    val warningEvent = MutableLiveData(false)
    val shareReadyEvent = MutableLiveData(false)
    val retryEvent = MutableLiveData(false)
    val finishEvent = MutableLiveData(false)
    val loadedEvent = MutableLiveData(false)
    var shareImage = ObservableField("")
    var shareBeans: MutableList<ShareBean> = ArrayList()
    /**
     * Mutated in place through get(), so bound views only see changes after notifyChange(), as
     * UserInfoCallback and the shoe-name callback do.
     */
    var runningBean = ObservableField(RunningBean())
    var shoeData = ObservableField(ShoeData())
    var splitRecords: List<RouteColorizer.TrackBlock> = ArrayList()
    var avatars: MutableList<Avater> = ArrayList()
    /**
     * Starts as CHECKING, so refreshViewState shows the checking text until runInfo supplies
     * another state.
     */
    var cheatState = CheatCheckState.CHECKING.value
    var cheatType = CheatType.CHEATTYPEPASS.value
    var viewState = ObservableInt(0)
    var description = ObservableField("")
    var showAction = ObservableBoolean(false)
    /**
     * Filled asynchronously by the getMsg callbacks in loadRunData. Each stays empty until its
     * message arrives.
     */
    private var checkingText = ""
    private var abnormalRunText = ""
    private var multiDeviceText = ""
    private var botHackText = ""
    private var detectingText = ""
    private var defaultText = ""

    fun loadAvatars() {
        // Appends avatars with their list position as id, then asks for user info only after the
        // list is known, so UserInfoCallback can index into avatars.
        val callback: ValueCallback<List<String>> = object : ValueCallback<List<String>> {
            override fun onReceiveValue(list: List<String>?) {
                list?.forEachIndexed { i, path ->
                    avatars.add(Avater(i, path))
                }
                HttpChannelHandler.instance.invoke(
                    ApiAction.GETUSERINFO.value, emptyMap(), UserInfoCallback(this@ShareViewModel2)
                )
            }
        }
        HttpChannelHandler.instance.getAvatars(callback)
    }

    fun loadRunData(args: Bundle?) {
        val channel = HttpChannelHandler.Companion.instance
        // The texts are requested before any run data is set. Each callback stores its text and
        // re-runs refreshViewState, so the description updates whichever arrives last.
        channel.getMsg("run_anti_cheating_abnormal_run") { onAbnormalRunChange(it) }
        channel.getMsg("run_anti_cheating_muti_device") { onMultiDeviceChange(it) }
        channel.getMsg("run_anti_cheating_bot_hack") { onBotHackChange(it) }
        channel.getMsg("run_anti_normal") { onNormalChange(it) }
        channel.getMsg("run_anti_detecting") { onDetectingChange(it) }
        channel.getMsg("run_appeal_pending") { onAppealPendingChange(it) }
        loadShareBackgrounds()
        val runController = RunController.instance
        val runInfo = runController.runInfo
        val defaultOtd = 20001L
        // With no runInfo the figures come from the Bundle and RunTracker. A null Bundle skips
        // straight to the route handling with the tracker's points.
        if (runInfo == null) {
            val tracker = RunTracker
            // Assigns the tracker's list itself, so the fallback points and trace points added
            // below go into that same list.
            locations = tracker.points
            if (args != null) {
                Logger.log("RunningShareViewModel---", args.toString())
                val timeSec = args.getLong("timev", 0)
                runningBean.get()?.timev = timeSec
                runningBean.get()?.startT = args.getLong("startT", 0)
                runningBean.get()?.id = args.getLong("id", 0)
                val distance = args.getString("distance", "0")
                runningBean.get()?.speed = args.getString("speed", "0.0")
                runningBean.get()?.distance = distance
                val finishedRun = tracker.finishedRun
                // Without a finished run or its cheat record, the dialog event fires and the
                // method returns before the route, avatar and shoe steps.
                if (finishedRun == null || finishedRun.cheatRecord == null) {
                    dialogEvent.value = true
                    return
                }
                // Raw amounts are in hundredths. With gstEarn 150 and ownerGgt 50 and timeSec 600,
                // (1.5 + 0.5) * 60 / 600 gives ggtmin 0.2.
                val gst = NumberFormats.toLong(finishedRun.gstEarn) * 0.01
                val ggt = NumberFormats.toLong(finishedRun.ownerGgt) * 0.01
                if (timeSec > 0) {
                    runningBean.get()?.ggtmin = NumberFormats.toPlainNumberString(NumberFormats.roundTwoDecimals((gst + ggt) * 60 / timeSec))
                } else {
                    runningBean.get()?.ggtmin = "0"
                }
                runningBean.get()?.ggt = NumberFormats.formatTwoDecimals(gst)
                runningBean.get()?.ownerGgt = NumberFormats.formatTwoDecimals(ggt)
                runningBean.get()?.earnMode = (EarnMode.fromValue(args.getInt("earnMode", 0)))
                runningBean.get()?.enegy = (NumberFormats.formatOneDecimal(finishedRun.usedEnergy / 100.0))
                var shoeJson = args.getString("shoeData")
                if (!(shoeJson.isNullOrEmpty())) {
                    val shoe = Gson().fromJson(shoeJson, ShoeData::class.java)
                    val otd = shoe.otd
                    // An otd that is null or not a whole number falls back to defaultOtd.
                    shoe.otdLog = otd?.toLongOrNull() ?: defaultOtd
                    shoeData.set(shoe)
                }
                whitelisted = args.getInt(PrefKey.CHEATSTATE.value, 0) == CheatType.WHITELISTVALUE.value
                loadedEvent.value = true
            }
        } else {
            (runInfo["traceData"] as? String)?.let {
                // Each decoded trace point is appended to locations through onTracePoint; speed
                // and coordinates are ignored there.
                RouteGeometry.decodeRoute(it) { speed, lat, lng, point ->
                    onTracePoint(speed, lat, lng, point)
                }
            }
            // Stored values are scaled by 10
            val timeSec = NumberFormats.toLong(runInfo["timev"]) / 10
            runningBean.get()?.timev = timeSec
            runningBean.get()?.startT = NumberFormats.toLong(runInfo["startT"])
            runningBean.get()?.id = NumberFormats.toLong(runInfo["id"])
            // dis is divided by 1000 and again by 10. For dis 52000 and timev 18000, distance is
            // 5.2 and timeSec 1800, so speed is 5.2 * 3600 / 1800 = 10.40.
            val distanceMeters = NumberFormats.toLong(runInfo["dis"]) * 1.0 / 1000 / 10.0
            runningBean.get()?.speed = if (timeSec > 0) NumberFormats.formatTwoDecimals(distanceMeters * 3600.0 / timeSec) else NumberFormats.formatTwoDecimals(0.0)
            runningBean.get()?.distance = NumberFormats.formatTwoDecimals(distanceMeters)
            val gst = NumberFormats.toLong(runInfo["gst"]) * 0.01
            val ggt = NumberFormats.toLong(runInfo["ownerGgt"]) * 0.01
            if (timeSec > 0) {
                runningBean.get()?.ggtmin = NumberFormats.toPlainNumberString(NumberFormats.roundTwoDecimals((gst + ggt) * 60 / timeSec))
            } else {
                runningBean.get()?.ggtmin = "0"
            }
            runningBean.get()?.earnMode = (EarnMode.fromValue(NumberFormats.toInt(runInfo["earnMode"])))
            runningBean.get()?.enegy = (NumberFormats.formatOneDecimal(NumberFormats.toLong(runInfo["energy"]) / 100.0))
            runningBean.get()?.ggt = (NumberFormats.formatTwoDecimals(gst))
            runningBean.get()?.ownerGgt = (NumberFormats.formatTwoDecimals(ggt))
            // Long division drops the remainder: a quota of 250 becomes "2".
            runningBean.get()?.quota = (NumberFormats.toInt(NumberFormats.toLong(runInfo["quota"]) / 100).toString())
            var shoeJson = runInfo["shoeData"] as? String
            // shoeData takes precedence; shoeStr is read only when shoeData is absent or not a
            // String.
            if (shoeJson == null) {
                shoeJson = runInfo["shoeStr"] as? String
            }
            if (!(shoeJson.isNullOrEmpty())) {
                val shoe = Gson().fromJson(shoeJson, ShoeData::class.java)
                val otd = shoe.otd
                shoe.otdLog = otd?.toLongOrNull() ?: defaultOtd
                shoeData.set(shoe)
            }
            val appeal = runController.runInfo!![ResponseKey.CHEATSTATE.value]
            appealStatus = NumberFormats.toInt(runController.runInfo?.get(ResponseKey.APPEALSTATUS.value))
            cheatType = NumberFormats.toInt(runController.runInfo?.get(ResponseKey.CHEATTYPE.value))
            if (appeal != null) {
                // The value is parsed through its string form, so a non-numeric cheat state throws
                // NumberFormatException.
                cheatState = appeal.toString().toInt()
                whitelisted = CheatType.WHITELISTVALUE.value == cheatState
                if (whitelisted) {
                    val balanceState = runController.runInfo?.get(ResponseKey.BALANCESTATE.value)
                    if (balanceState is Int) {
                        // For whitelisted runs a balance state of exactly 9 is shown as not
                        // cheating; any other Int keeps it checking. Non-Int values leave
                        // cheatState unchanged.
                        cheatState = (if (9 == balanceState) CheatCheckState.NOTCHEATING else CheatCheckState.CHECKING).value
                    }
                }
                // loadedEvent fires only while the state is still checking, or below when no cheat
                // state exists.
                if (cheatState == CheatCheckState.CHECKING.value) {
                    loadedEvent.value = true
                }
            } else {
                loadedEvent.value = true
            }
            refreshViewState()
        }
        // Fall back to a fixed two-point route when nothing was recorded
        if (locations.isEmpty()) {
            // With no recorded points, two identical fixed coordinates are added so later
            // filtering and block building have input.
            locations.add(GeoPoint(166.52568, 11.2538, 0.0f, 0))
            locations.add(GeoPoint(166.52568, 11.2538, 0.0f, 0))
        }
        val filtered = RouteGeometry.filterPoints(locations, false)
        if (filtered.isNotEmpty()) {
            // The second argument is the whole-number ratio of raw to filtered points: 100
            // locations with 25 kept gives 4. The isNotEmpty check keeps the divisor non-zero.
            splitRecords = RouteColorizer.buildTrackBlocks(filtered, locations.size / filtered.size)
        }

        RouteGeometry.filterPoints(locations, false).forEach { geo ->
            points.add(geo.point())
        }

        loadAvatars()

        val shoeId = NumberFormats.toLong(shoeData.get()?.dataID)
        // The shoe name is fetched only for a positive id. It is upper-cased with the default
        // locale, and notifyChange is needed because the bean is changed in place.
        if (shoeId > 0L) {
            HttpChannelHandler.instance.invoke("getGameProp", mapOf("id" to shoeId), object : ValueCallback<Map<String, Any>> {
                override fun onReceiveValue(data: Map<String, Any>?) {
                    if (null != data && null != data.get("name")) {
                        shoeData.get()?.shoeName = data.get("name").toString().uppercase(Locale.getDefault())
                        shoeData.notifyChange()
                    }
                }
            })
        }
        // Stops are built from splitRecords, which stays empty when filtering left no points.
        segments.addAll(RouteColorizer.buildStops(splitRecords))
    }

    fun refreshShareImage() {
        // With no backgrounds loaded nothing changes and shareReadyEvent is not fired.
        if (shareBeans.size <= 0) return
        val preferredBackgroundId = KeyValueStore.getInstance().getInt(PrefKey.SHAREBACKGROUD.value, 0)
        var targetImage = shareBeans[0].img
        // Starts from the first background and switches to any whose id matches the saved
        // preference; if several match, the last wins.
        for (share in shareBeans) {
            if (share.id == preferredBackgroundId) {
                targetImage = share.img
            }
        }
        if (!targetImage.equals(shareImage)) {
            shareImage.set(targetImage)
        }
        shareReadyEvent.value = true
    }

    fun getCenterPoint(): Point? {
        // Averages all stored coordinates, then clamps them to valid ranges. For points at
        // latitudes 10 and 20, the center latitude is 15.
        if (CollectionUtils.isEmpty(locations)) return null
        var totalLat = 0.0
        var totalLng = 0.0
        val size = locations.size
        for (i in 0..<size) {
            totalLng += locations[i].longitude
            totalLat += locations[i].latitude
        }

        var centerLat = totalLat / locations.size

        centerLat = if (centerLat < -90.0) {
            -90.0
        } else if (centerLat > 90.0) {
            90.0
        } else {
            centerLat
        }


        var centerLng = totalLng / locations.size

        centerLng = if (centerLng < -180.0) {
            -180.0
        } else if (centerLng > 180.0) {
            180.0
        } else {
            centerLng
        }

        return Point.fromLngLat(centerLng, centerLat)
    }

    fun refreshViewState() {
        // Checking takes priority over any cheat type. Then testing, abnormal run, multi device
        // and bot hack are tried in that order, and anything else gets the default text with state
        // 6.
        if (cheatState == CheatCheckState.CHECKING.value) {
            description.set(checkingText)
            viewState.set(1)
        } else if (cheatType == CheatType.TESTING.value) {
            viewState.set(1)
            description.set(checkingText)
        } else if (cheatType == CheatType.CHEATTYPEABNORMALRUN.value) {
            // showAction is only set in the cheat branches; the other branches leave its last
            // value.
            showAction.set(!whitelisted)
            // A non-zero appeal status shows state 5 instead of 4.
            viewState.set(if (appealStatus != 0) 5 else 4)
            description.set(abnormalRunText + "      ")
        } else if (cheatType == CheatType.CHEATTYPEMULTIDEVICE.value) {
            showAction.set(!whitelisted)
            viewState.set(2)
            description.set(multiDeviceText)
        } else if (cheatType == CheatType.CHEATTYPEBOTHACK.value) {
            showAction.set(!whitelisted)
            viewState.set(3)
            description.set(botHackText)
        } else {
            description.set(defaultText)
            viewState.set(6)
        }
    }

    private fun onAbnormalRunChange(text: String) {
        abnormalRunText = text
        refreshViewState()
    }

    private fun onMultiDeviceChange(text: String) {
        multiDeviceText = text
        refreshViewState()
    }

    private fun onBotHackChange(text: String) {
        botHackText = text
        refreshViewState()
    }

    private fun onNormalChange(text: String) {
        defaultText = text
        refreshViewState()
    }

    private fun onDetectingChange(text: String) {
        checkingText = text
        refreshViewState()
    }

    private fun onAppealPendingChange(text: String) {
        // Stores into detectingText, which refreshViewState does not read.
        detectingText = text
        refreshViewState()
    }

    fun triggerDialog(event: Int) {
        // Codes 1 to 4 pick an event; any other code returns without setting anything.
        val uiEvent = when (event) {
            1 -> dialogEvent
            2 -> warningEvent
            3 -> retryEvent
            4 -> finishEvent
            else -> return
        }
        uiEvent.value = true
    }

    fun loadShareBackgrounds() {
        HttpChannelHandler.instance.getTyped(
            RunUrls.shareBgPath,
            null,
            "shareBg",
            true,
            ShareBean::class.java,
            object : ValueCallback<ApiModels.ApiResponse<ShareBean>> {
                override fun onReceiveValue(response: ApiModels.ApiResponse<ShareBean>) {
                    // A response without data leaves shareBeans unchanged; one with data replaces
                    // them.
                    response.data?.let {
                        shareBeans.clear()
                        shareBeans.addAll(it)
                        refreshShareImage()
                    }
                }
            }
        )
    }

    /**
     * Only the point is kept.
     */
    private fun onTracePoint(speed: Float, latitude: Double, longitude: Double, point: GeoPoint) {
        locations.add(point)
    }

    /**
     * Runs its update in viewModelScope, so bean changes happen on that scope's dispatcher rather
     * than the callback's thread.
     */
    private class UserInfoCallback internal constructor(private val viewModel: ShareViewModel2) : ValueCallback<Map<String, Any>> {
        override fun onReceiveValue(data: Map<String, Any>?) {
            viewModel.viewModelScope.launch(
            ) {
                // The icon number is 1-based: ico 3 picks avatars[2], and 0 or less falls back to
                // index 0. The image is set only when there is more than one avatar and the index
                // is in range.
                var iconIndex = NumberFormats.toInt(data?.get("ico")) - 1
                if (iconIndex < 0) iconIndex = 0
                if (viewModel.avatars.size > iconIndex && viewModel.avatars.size > 1) {
                    viewModel.runningBean.get()?.image = viewModel.avatars[iconIndex].img
                }
                (data?.get("name") as? String)?.let { viewModel.runningBean.get()?.name = it }
                (viewModel.runningBean).notifyChange()
            }
        }
    }
}
