/*
 * Builds the state behind a finished-run share screen: run stats, shoe, route shape, avatar, share
 * background and an anti-cheat status banner. loadRunData is the entry point. It fills runningBean
 * and shoeData from RunController.runInfo when that map exists, and otherwise from the Bundle
 * extras plus RunTracker. It then derives route blocks and map points from trackPoints and starts
 * the avatar and shoe-name lookups. Banner texts arrive through separate asynchronous callbacks,
 * each of which re-runs updateDisplayState, while the LiveData flags tell the view to open
 * dialogs, swap the background or show the result.
 */
package app.viewmodel

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.webkit.ValueCallback
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.common.CollectionUtils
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
import app.route.EarnState
import app.sport.RunTracker
import storage.KeyValueStore
import app.util.NumberFormats
import com.google.gson.Gson
import com.mapbox.geojson.Point
import com.ellero.app.data.Avater
import com.ellero.app.data.RunningBean
import com.ellero.app.data.ShareBean
import com.ellero.app.data.ShoeData
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.Locale

class RunningShareViewModel : BaseViewModel() {
    /**
     * Set true when the stored cheat state equals CheatType.WHITELISTVALUE. While true,
     * updateDisplayState hides the cheat warning, and during CHECKING it shows state 0 instead of
     * the detecting text.
     */
    var whitelisted: Boolean = false
    var shareCardUri: Uri? = null
    var shareQrUri: Uri? = null
    var shareBgUri: Uri? = null
    var cardBitmap: Bitmap? = null
    var qrBitmap: Bitmap? = null
    var shareReady: Boolean = false
    /**
     * A non-zero value makes an abnormal-run result use display state 5 instead of 4.
     */
    var appealStatus: Int = 0
    var antiCheatDialogEvent: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
    /**
     * Map coordinates built from the filtered track in loadRunData. The list is only appended to,
     * never cleared, so a second loadRunData call adds a second copy.
     */
    var routePoints: MutableList<Point> = ArrayList()
    /**
     * Colour stops derived from routeSummaries at the end of loadRunData.
     */
    var routeSegments: MutableList<RouteColorizer.Stop> = ArrayList()
    /**
     * Raw track used for filtering, route blocks and computeCenterPoint. When the track is empty,
     * loadRunData adds two placeholder points.
     */
    var trackPoints: MutableList<GeoPoint> = ArrayList()
    val cheatDialogEvent: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
    val backgroundChangedEvent: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
    val bothHackEvent: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
    val resultReadyEvent: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
    /**
     * Image of the current share background; refreshBackground fires backgroundChangedEvent only
     * when this value changes.
     */
    var selectedBackground: String = ""
    var backgroundUrls: MutableList<ShareBean> = ArrayList()
    var runningBean: ObservableField<RunningBean?> = ObservableField<RunningBean?>(RunningBean())
    var shoeData: ObservableField<ShoeData?> = ObservableField<ShoeData?>(ShoeData())
    /**
     * Track blocks from RouteColorizer.buildTrackBlocks. The list stays empty when filtering
     * leaves no points.
     */
    var routeSummaries: List<RouteColorizer.TrackBlock> = ArrayList()
    var avatars: MutableList<Avater> = ArrayList()
    /**
     * Starts as CHECKING, so updateDisplayState shows the detecting text until runInfo supplies a
     * real state.
     */
    var cheatState: Int = CheatCheckState.CHECKING.value
    var cheatType: Int = CheatType.CHEATTYPEPASS.value
    /**
     * Holds one of the codes 0 to 6 set by updateDisplayState: 0 whitelisted while checking, 1
     * detecting, 2 multi-device, 3 bot hack, 4 or 5 abnormal run, 6 normal.
     */
    var displayState: ObservableInt = ObservableInt(0)
    var displayText: ObservableField<String?> = ObservableField<String?>("")
    var cheatVisible: ObservableBoolean = ObservableBoolean(false)
    var detectingText: String = ""
    var abnormalRunText: String = ""
    var multiDeviceText: String = ""
    var botHackText: String = ""
    var appealText: String = ""
    var normalText: String = ""

    /**
     * Runs two requests in a chain, avatar list first and user info second. The user's avatar
     * index is therefore resolved only after avatars has been filled. Each avatar is stored with
     * its list position as its id, and the list is appended to, not cleared.
     */
    fun loadAvatars() {
        HttpChannelHandler.instance.getAvatars(object : android.webkit.ValueCallback<List<String>> {
            override fun onReceiveValue(value: List<String>?) {
                if (value != null) {
                    val len = value.size
                    var i = 0
                    while (i < len) {
                        avatars.add(Avater(i, value.get(index = i)))
                        i = i + 1
                    }
                }
                HttpChannelHandler.instance
                    .invoke(ApiAction.GETUSERINFO.value, emptyMap(), object :
                        android.webkit.ValueCallback<Map<String, Any>> {
                        override fun onReceiveValue(value: Map<String, Any>) {
                            // Runs in viewModelScope, which dispatches on the main thread, so bean
                            // changes and notifyChange reach the bound views on the UI thread.
                            this@RunningShareViewModel.viewModelScope.launch {
                                // The server's "ico" counts from 1, so 1 is subtracted to get a
                                // list index. For example, ico 3 gives index 2, and a missing or
                                // zero value becomes -1 and is clamped to 0.
                                var ico = NumberFormats.toInt(value.get("ico")) - 1
                                if (ico < 0) {
                                    ico = 0
                                }
                                // The image changes only if the index exists and more than one
                                // avatar was loaded. With a single avatar the bean keeps its
                                // current image.
                                if (avatars.size > ico && avatars.size > 1) {
                                    var bean = runningBean.get()
                                    if (bean != null) {
                                        bean.image = avatars.get(index = ico).img
                                    }
                                }
                                var bean = runningBean.get()
                                if (bean != null) {
                                    // A missing or non-String "name" leaves the name as it is.
                                    (value.get("name") as? String)?.let { bean.name = it }
                                }
                                // Fields were changed inside the bean, which ObservableField does
                                // not detect, so bound views must be told explicitly.
                                runningBean.notifyChange()
                            }
                        }
                    })
            }
        })
    }

    /**
     * Reads the finished run from one of two sources. When RunController.runInfo is present it
     * uses that map and decodes the trace. Otherwise it uses the extras and RunTracker. Both paths
     * fill the same runningBean fields, but distances, speeds and timings are scaled differently
     * in each branch.
     */
    fun loadRunData(extras: Bundle?) {
        // Six banner texts are fetched asynchronously. Each callback stores its text and calls
        // updateDisplayState, so the banner comes out right whatever order the replies arrive in.
        HttpChannelHandler.instance.getMsg("run_anti_cheating_abnormal_run", object : android.webkit.ValueCallback<String> {
            override fun onReceiveValue(s: String?) {
                onAbnormalRunMessage(s!!)
            }
        })
        HttpChannelHandler.instance.getMsg("run_anti_cheating_muti_device", object : android.webkit.ValueCallback<String> {
            override fun onReceiveValue(s: String?) {
                onMultiDeviceMessage(s!!)
            }
        })
        HttpChannelHandler.instance.getMsg("run_anti_cheating_bot_hack", object : android.webkit.ValueCallback<String> {
            override fun onReceiveValue(s: String?) {
                onBotHackMessage(s!!)
            }
        })
        HttpChannelHandler.instance.getMsg("run_anti_normal", object : android.webkit.ValueCallback<String> {
            override fun onReceiveValue(s: String?) {
                onNormalMessage(s!!)
            }
        })
        HttpChannelHandler.instance.getMsg("run_anti_detecting", object : android.webkit.ValueCallback<String> {
            override fun onReceiveValue(s: String?) {
                onDetectingMessage(s!!)
            }
        })
        HttpChannelHandler.instance.getMsg("run_appeal_pending", object : android.webkit.ValueCallback<String> {
            override fun onReceiveValue(s: String?) {
                onAppealMessage(s!!)
            }
        })
        // The background list is replaced only when the reply has entries, which keeps the
        // non-empty precondition of refreshBackground.
        HttpChannelHandler.instance
            .getTyped(RunUrls.shareBgPath, null, "shareBg", true, ShareBean::class.java, object : android.webkit.ValueCallback<ApiModels.ApiResponse<ShareBean>> {
                override fun onReceiveValue(response: ApiModels.ApiResponse<ShareBean>) {
                    val value = response.data
                    if (value != null && value.size > 0) {
                        backgroundUrls.clear()
                        backgroundUrls.addAll(value)
                        refreshBackground()
                    }
                }
            })

        val runData: MutableMap<String, Any?>? = RunController.runInfo
        if (runData == null) {
            trackPoints = RunTracker.points

            if (extras != null) {
                Logger.log("RunningShareViewModel---", extras.toString() + "")
                // In this branch distance and speed arrive as ready-made strings, while the
                // runInfo branch computes them from raw counts.
                val timev = extras.getLong("timev", 0)
                var bean: RunningBean? = runningBean.get()
                if (bean != null) {
                    bean.timev = timev
                }
                bean = runningBean.get()
                if (bean != null) {
                    bean.startT = extras.getLong("startT", 0)
                }
                bean = runningBean.get()
                if (bean != null) {
                    bean.id = extras.getLong("id", 0)
                }
                val distance = extras.getString("distance", "0")
                bean = runningBean.get()
                if (bean != null) {
                    bean.speed = extras.getString("speed", "0.0")
                }
                bean = runningBean.get()
                if (bean != null) {
                    bean.distance = distance
                }
                // Without a finished run or its cheat record, the method opens the anti-cheat
                // dialog and returns. The GGT fields, shoe, route building, avatars and shoe-name
                // lookup are all skipped.
                val finished: EarnState? = RunTracker.finishedRun
                if (finished == null) {
                    antiCheatDialogEvent.value = true
                    return
                }
                if (finished.cheatRecord == null) {
                    antiCheatDialogEvent.value = true
                    return
                }
                val gst: Long = NumberFormats.toLong(finished.gstEarn)
                val ownerGgt: Long = NumberFormats.toLong(finished.ownerGgt)
                // Amounts are stored in hundredths. For example, gstEarn 1250 becomes 12.5.
                val shareGst: Double = gst.toDouble() * 0.01
                val shareOwnerGgt: Double = ownerGgt.toDouble() * 0.01
                // Combined earnings times 60 divided by timev, rounded to two places. For example,
                // 12.5 + 2.5 with timev 900 gives 15 × 60 / 900 = 1.0.
                if (timev > 0) {
                    bean = runningBean.get()
                    if (bean != null) {
                        bean.ggtmin = (
                            NumberFormats.toPlainNumberString(
                                NumberFormats.roundTwoDecimals(
                                    (shareGst + shareOwnerGgt) * 60 / timev
                                )
                            )
                        )
                    }
                } else {
                    bean = runningBean.get()
                    if (bean != null) {
                        bean.ggtmin = ("0")
                    }
                }
                bean = runningBean.get()
                if (bean != null) {
                    bean.ggt = NumberFormats.formatTwoDecimals(shareGst)
                }
                bean = runningBean.get()
                if (bean != null) {
                    bean.ownerGgt = (NumberFormats.formatTwoDecimals(shareOwnerGgt))
                }
                bean = runningBean.get()
                if (bean != null) {
                    bean.earnMode = (EarnMode.fromValue(extras.getInt("earnMode", 0)))
                }
                bean = runningBean.get()
                if (bean != null) {
                    // usedEnergy is scaled by 1/100 and shown with one decimal, so 250 becomes
                    // "2.5".
                    bean.enegy = (NumberFormats.formatOneDecimal(finished.usedEnergy / 100.0))
                }
                val shoeStr = extras.getString("shoeData")
                if (shoeStr != null && shoeStr.length != 0) {
                    val shoeObj: ShoeData? = Gson().fromJson<ShoeData?>(
                        shoeStr,
                        ShoeData::class.java
                    )
                    val shoeOtd = shoeObj!!.otd

                    // A null or non-numeric otd falls back to 20001.
                    val otdLog: Long = shoeOtd?.toLongOrNull() ?: 20001L
                    shoeObj.otdLog = otdLog

                    shoeData.set(shoeObj as ShoeData?)
                }
                // Neither branch of this path calls updateDisplayState directly; the banner is
                // refreshed only by the message callbacks.
                whitelisted = extras.getInt(PrefKey.CHEATSTATE.value, 0) == CheatType.WHITELISTVALUE.value
                resultReadyEvent.value = true
            }
        } else {
            // Each decoded point is appended to trackPoints through onTracePoint.
            val trace: String? = runData.get("traceData") as? String
            if (trace != null) {
                RouteGeometry.decodeRoute(trace, { rawSpeedKmh, lon, lat, point -> onTracePoint(rawSpeedKmh, lon, lat, point) });
            }
            // The raw time is divided by 10, so 9000 becomes 900. That result drives both speed
            // and ggtmin below.
            val timev = NumberFormats.toLong(runData.get("timev")) / 10
            var bean = runningBean.get()
            if (bean != null) {
                bean.timev = timev
            }
            bean = runningBean.get()
            if (bean != null) {
                bean.startT = (NumberFormats.toLong(runData.get("startT")))
            }
            bean = runningBean.get()
            if (bean != null) {
                bean.id = (NumberFormats.toLong(runData.get("id")))
            }
            val dis: Long = NumberFormats.toLong(runData.get("dis"))

            // dis is divided by 10,000 to get kilometres. For example, 52000 gives 5.2.
            val distanceKm = dis * 1.0 / 1000 / 10
            bean = runningBean.get()
            if (bean != null) {
                // Kilometres times 3600 divided by timev. With 5.2 km and timev 1800 that is
                // 10.40. A timev of zero or less yields "0.0" and so avoids a division by zero.
                bean.speed = if (timev <= 0) "0.0" else NumberFormats.formatTwoDecimals(3600 * distanceKm / timev)
            }
            bean = runningBean.get()
            if (bean != null) {
                bean.distance = (NumberFormats.formatTwoDecimals(distanceKm))
            }
            val gst: Long = NumberFormats.toLong(runData.get("gst"))


            val ownerGgt: Long = NumberFormats.toLong(runData.get("ownerGgt"))


            val shareGst: Double = gst.toDouble() * 0.01
            val shareOwnerGgt: Double = ownerGgt.toDouble() * 0.01
            bean = runningBean.get()
            if (bean != null) {
                bean.ggtmin = if (timev <= 0) "0" else (
                    NumberFormats.toPlainNumberString(
                        NumberFormats.roundTwoDecimals(
                            (shareGst + shareOwnerGgt) * 60 / timev
                        )
                    )
                )
            }
            bean = runningBean.get()
            if (bean != null) {
                bean.earnMode = (EarnMode.fromValue(NumberFormats.toInt(runData.get("earnMode"))))
            }
            bean = runningBean.get()
            if (bean != null) {
                bean.enegy = (NumberFormats.formatOneDecimal(NumberFormats.toLong(runData.get("energy")) / 100.0))
            }
            bean = runningBean.get()
            if (bean != null) {
                bean.ggt = (NumberFormats.formatTwoDecimals(shareGst))
            }
            bean = runningBean.get()
            if (bean != null) {
                bean.ownerGgt = (NumberFormats.formatTwoDecimals(shareOwnerGgt))
            }
            bean = runningBean.get()
            if (bean != null) {
                // The raw quota is divided by 100 with integer truncation, so 1234 becomes 12.
                val quota: Int = NumberFormats.toInt(NumberFormats.toLong(runData.get("quota")) / 100)
                bean.quota = quota.toString()
            }
            // The shoe JSON is read from "shoeData" first and from "shoeStr" only when the first
            // key is absent or not a String.
            var shoeStr: String? = runData.get("shoeData") as? String
            if (shoeStr == null) {
                shoeStr = runData.get("shoeStr") as? String
            }
            if (shoeStr != null && shoeStr.length != 0) {
                val shoeObj: ShoeData? = Gson().fromJson<ShoeData?>(
                    shoeStr,
                    ShoeData::class.java
                )
                val shoeOtd = shoeObj!!.otd

                val otdLog: Long = shoeOtd?.toLongOrNull() ?: 20001L
                shoeObj.otdLog = otdLog

                shoeData.set(shoeObj as ShoeData?)
            }
            val cheatStateValue: Any? = RunController.runInfo!!.get(ResponseKey.CHEATSTATE.value)
            appealStatus =
                NumberFormats.toInt(RunController.runInfo?.get(ResponseKey.APPEALSTATUS.value))
            cheatType =
                NumberFormats.toInt(RunController.runInfo?.get(ResponseKey.CHEATTYPE.value))
            if (cheatStateValue != null) {
                // The value is parsed from its text form, so content that is not an integer throws
                // NumberFormatException here.
                cheatState = cheatStateValue.toString().toInt()
                whitelisted = CheatType.WHITELISTVALUE.value == cheatState
                // For a whitelisted run, an Int balance state replaces the cheat state. The value
                // 9 maps to NOTCHEATING and any other Int maps to CHECKING, while a non-Int value
                // leaves the cheat state unchanged.
                if (whitelisted) {
                    val balanceState = RunController.runInfo?.get(ResponseKey.BALANCESTATE.value)
                    if (balanceState is Int) {
                        cheatState =
                            (if (Integer.valueOf(9) == balanceState) CheatCheckState.NOTCHEATING else CheatCheckState.CHECKING).value
                    }
                }
                // The result event fires only while the state is still CHECKING, or below when no
                // cheat state was sent at all.
                if (cheatState == CheatCheckState.CHECKING.value) {
                    resultReadyEvent.value = true
                }
            } else {
                resultReadyEvent.value = true
            }
            updateDisplayState()
        }
        // Placeholder route so the map has something to draw when no track exists
        if (trackPoints.isEmpty()) {
            // Two identical points are added so that filtering, block building and the map receive
            // a non-empty track.
            trackPoints.add(GeoPoint(166.52568, 11.2538, 0f, 0))
            trackPoints.add(GeoPoint(166.52568, 11.2538, 0f, 0))
        }
        val filtered: List<GeoPoint> =
            RouteGeometry.filterPoints(this.trackPoints, false)
        if (!filtered.isEmpty()) {
            // Integer ratio of raw to filtered points. For example, 100 raw and 40 filtered give a
            // stride of 2.
            val gpsStride = trackPoints.size / filtered.size
            this.routeSummaries =
                RouteColorizer.buildTrackBlocks(filtered, gpsStride)
        }
        // filterPoints runs a second time here, and its output is converted to map Points.
        for (point in RouteGeometry.filterPoints(this.trackPoints, false)) {
            this.routePoints.add(point!!.point())
        }
        loadAvatars()

        // The shoe-name lookup runs only when dataID parses to a number above 0. The returned name
        // is uppercased with the default locale.
        val shoeId: Long = NumberFormats.toLong(shoeData.get()?.dataID)
        if (shoeId > 0) {
            HttpChannelHandler.instance
                .invoke("getGameProp", mapOf("id" to shoeId), object : android.webkit.ValueCallback<Map<String, Any>> {
                    override fun onReceiveValue(value: Map<String, Any>) {
                        val name = value.get("name")
                        if (name != null) {
                            val shoe = shoeData.get()
                            if (shoe != null) {
                                shoe.shoeName = name.toString().uppercase(Locale.getDefault())
                            }
                            shoeData.notifyChange()
                        }
                    }
                })
        }
        // The stops come from whatever routeSummaries holds, which is empty when filtering
        // produced no points.
        routeSegments.addAll(RouteColorizer.buildStops(routeSummaries))
    }

    /**
     * The six message handlers each store one banner text and then re-evaluate the display.
     */
    fun onAbnormalRunMessage(message: String) {
        abnormalRunText = message
        updateDisplayState()
    }

    fun onMultiDeviceMessage(message: String) {
        multiDeviceText = message
        updateDisplayState()
    }

    fun onBotHackMessage(message: String) {
        botHackText = message
        updateDisplayState()
    }

    fun onNormalMessage(message: String) {
        normalText = message
        updateDisplayState()
    }

    fun onDetectingMessage(message: String) {
        detectingText = message
        updateDisplayState()
    }

    fun onAppealMessage(message: String) {
        appealText = message
        updateDisplayState()
    }

    /**
     * Only the point is kept. The speed and coordinate arguments are ignored.
     */
    fun onTracePoint(rawSpeedKmh: Float, lon: Double, lat: Double, point: GeoPoint?) {
        trackPoints.add(point!!)
    }

    /**
     * The stored id picks the background; with no match the first one is used. The list must be
     * non-empty.
     */
    fun refreshBackground() {
        val id: Int = KeyValueStore.getInstance().getInt(PrefKey.SHAREBACKGROUD.value, 0)

        // When several entries share the stored id, the last one wins. The id defaults to 0 when
        // nothing has been stored.
        val bg = (backgroundUrls.lastOrNull { it.id == id } ?: backgroundUrls.get(0)).img
        if (bg != selectedBackground) {
            selectedBackground = bg
            backgroundChangedEvent.value = true
        }
    }

    /**
     * Returns the plain average of every raw track point, including placeholders, with latitude
     * clamped to ±90 and longitude to ±180. For example, latitudes 10 and 20 give 15. An empty
     * track gives null.
     */
    fun computeCenterPoint(): Point? {
        if (CollectionUtils.isEmpty(trackPoints)) {
            return null
        }
        var latSum = 0.0
        var lngSum = 0.0
        for (index in trackPoints.indices) {
            lngSum += trackPoints.get(index).longitude
            latSum += trackPoints.get(index).latitude
        }
        var centerLat = latSum / trackPoints.size
        var centerLng = lngSum / trackPoints.size
        if (centerLat < -90) {
            centerLat = -90.0
        } else if (centerLat > 90) {
            centerLat = 90.0
        }
        if (centerLng < -180) {
            centerLng = -180.0
        } else if (centerLng > 180) {
            centerLng = 180.0
        }
        return Point.fromLngLat(centerLng, centerLat)
    }

    /**
     * Checks run in a fixed order: CHECKING first, then the abnormal-run, multi-device and
     * bot-hack types, and finally the normal state. A CHECKING state therefore hides any cheat
     * type that is already known.
     */
    fun updateDisplayState() {
        if (cheatState == CheatCheckState.CHECKING.value) {
            if (whitelisted) {
                // The display text is left unchanged in this case.
                displayState.set(0)
                return
            }
            displayText.set(detectingText)
            displayState.set(1)
            return
        }
        if (cheatType == CheatType.CHEATTYPEABNORMALRUN.value) {
            cheatVisible.set(!whitelisted)
            val target = if (appealStatus != 0) 5 else 4
            displayState.set(target)
            displayText.set(abnormalRunText + "      ")
            return
        }
        if (cheatType == CheatType.CHEATTYPEMULTIDEVICE.value) {
            cheatVisible.set(!whitelisted)
            displayState.set(2)
            displayText.set(multiDeviceText)
            return
        }
        if (cheatType == CheatType.CHEATTYPEBOTHACK.value) {
            cheatVisible.set(!whitelisted)
            displayState.set(3)
            displayText.set(botHackText)
            return
        }
        displayText.set(normalText)
        displayState.set(6)
    }

    /**
     * The codes 1, 2 and 3 map to the anti-cheat, cheat and bot-hack dialogs; any other value does
     * nothing. The flags are set to true here and never reset.
     */
    fun notifyEvent(type: Int) {
        if (type == 1) {
            antiCheatDialogEvent.value = true
        } else if (type == 2) {
            cheatDialogEvent.value = true
        } else if (type == 3) {
            bothHackEvent.value = true
        }
    }
}
