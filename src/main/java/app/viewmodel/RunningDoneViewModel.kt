/*
 * Builds the data for a finished-run summary screen from RunController.runInfo and replaces
 * missing entries with defaults. It decodes the stored trace into map points and colored route
 * stops, converts raw numeric fields into display strings on runningBean, and loads shoe, avatar
 * and user details through HttpChannelHandler callbacks. The anti-cheat state read from runInfo
 * picks which server-supplied tip is shown. Each tip text arrives asynchronously, and
 * updateDisplay re-runs on every arrival. It re-reads all cached tips, so the final banner does
 * not depend on which response comes last.
 */
package app.viewmodel

import android.webkit.ValueCallback
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.nav.HttpChannelHandler
import app.route.RouteColorizer
import app.route.RouteGeometry
import app.route.RunController
import app.util.NumberFormats
import com.google.gson.Gson
import com.mapbox.geojson.Point
import com.ellero.app.data.Avater
import com.ellero.app.data.RunningBean
import com.ellero.app.data.ShoeData
import java.util.Locale
import kotlinx.coroutines.launch
import app.common.CollectionUtils
import mf.GeoPoint
import app.base.BaseViewModel
import app.constants.ApiAction
import app.constants.CheatCheckState
import app.constants.CheatType
import app.constants.EarnMode
import app.constants.ResponseKey

class RunningDoneViewModel : BaseViewModel() {

    var whitelisted = false
        private set
    /**
     * Set to true by showDialog and observed by the view; nothing here resets them.
     */
    val firstDialogEvent =  MutableLiveData<Boolean>(false)
    val secondDialogEvent =  MutableLiveData<Boolean>(false)
    val shoeLoaded = ObservableBoolean(false)
    val runningBean = ObservableField(RunningBean())
    val shoeData = ObservableField<ShoeData>(ShoeData())

    val points = mutableListOf<Point>()
    val trackPoints = mutableListOf<GeoPoint>()
    val segments = mutableListOf<RouteColorizer.Stop>()
    val avatars = mutableListOf<Avater>()
    /**
     * Stays empty when filtering leaves no points, so buildStops then receives an empty list.
     */
    private var sections: List<RouteColorizer.TrackBlock> = mutableListOf()

    fun loadUserInfo() {
        // Avatars are appended on every call, so the list grows if this runs more than once.
        HttpChannelHandler.instance!!.getAvatars(object : ValueCallback<List<String>> {
            override fun onReceiveValue(p0: List<String>?) {
                if(p0 != null) {
                    val len = p0?.size ?: 0
                    var i = 0
                    while (i < len) {
                        val avater = Avater(i, p0?.get(i))
                        avatars.add(avater)
                        i++
                    }
                }
                // Nested inside the avatar callback, so the user-info request starts only after
                // the avatar list is filled, or is known to be null.
                HttpChannelHandler.instance!!.invoke(
                    ApiAction.GETUSERINFO.value,
                    emptyMap(),
                    object  :  ValueCallback<Map<String ,Any>> {
                        override fun onReceiveValue(p0: Map<String ,Any>) {
                            viewModelScope.launch {
                                // "ico" is one-based. For example, 3 selects avatars[2], and a
                                // missing or zero value gives -1, which is clamped to 0.
                                var index = NumberFormats.toInt(p0.get("ico")) - 1
                                if(index < 0) index = 0
                                // Requires more than one avatar, so with a single entry the image
                                // is left unchanged.
                                if(avatars.size > index && avatars.size > 1) {
                                    runningBean.get()?.image = avatars[index].img
                                }
                                (p0.get("name") as? String)?.let { runningBean.get()?.name = it }
                                // Setting fields inside the bean does not notify observers of the
                                // ObservableField, so the change is signalled explicitly.
                                runningBean.notifyChange()
                            }
                        }
                    })

            }
        })

    }


    fun loadRunningData() {
        val runInfo = RunController.runInfo
        if(runInfo == null) return
        // Each message callback stores its text and redraws the tip, because the status may
        // already have been resolved before the text arrives.
        HttpChannelHandler.instance!!.getMsg("run_anti_cheating_abnormal_run",
            {
                abnormalRunTip = it
                updateDisplay()
            })
        HttpChannelHandler.instance!!.getMsg("run_anti_cheating_muti_device",
            {
                multiDeviceTip = it
                updateDisplay()
            })
        HttpChannelHandler.instance!!.getMsg("run_anti_cheating_bot_hack",
            {
                botHackTip = it
                updateDisplay()
            })
        HttpChannelHandler.instance!!.getMsg("run_anti_normal",{
         normalTip = it
            updateDisplay()
        })
        HttpChannelHandler.instance!!.getMsg("run_anti_detecting",{
            detectingTip = it
            updateDisplay()
        })
        HttpChannelHandler.instance!!.getMsg("run_appeal_pending",{
            appealTip = it
            updateDisplay()
        })

        val traceData = runInfo?.get("traceData") as? String
        if(traceData != null) {
            // Only the point of each decoded sample is kept, and speed, time and distance are
            // ignored.
            RouteGeometry.decodeRoute(traceData) { speed, timeval, disval, point ->
                run {
                    trackPoints.add(point)
                }
            }
        }
        // Pad short traces with placeholder points
        if(trackPoints.size < 4) {
            trackPoints.add(
                GeoPoint(166.52568, 11.2538, 0f, 0)
            )
            trackPoints.add(
                GeoPoint(166.52568, 11.2538, 0f, 0)
            )
            trackPoints.add(
                GeoPoint(166.52568, 11.2538, 0f, 0)
            )
            trackPoints.add(
                GeoPoint(166.52568, 11.2538, 0f, 0)
            )
            trackPoints.add(
                GeoPoint(166.52568, 11.2538, 0f, 0)
            )
            trackPoints.add(
                GeoPoint(166.52568, 11.2538, 0f, 0)
            )
            trackPoints.add(
                GeoPoint(166.52568, 11.2538, 0f, 0)
            )
            trackPoints.add(
                GeoPoint(166.52568, 11.2538, 0f, 0)
            )
            trackPoints.add(
                GeoPoint(166.52568, 11.2538, 0f, 0)
            )
            trackPoints.add(
                GeoPoint(166.52568, 11.2538, 0f, 0)
            )
        }
        // scale uses integer division of raw to filtered counts, for example 10 raw and 4 filtered
        // points give 2.
        var tmp = RouteGeometry.filterPoints(trackPoints, false)
        if(tmp.isNotEmpty()) {
            var scale = trackPoints.size / tmp.size
            sections = RouteColorizer.buildTrackBlocks(tmp,  scale)
        }
        for (
                point in tmp) {
            points.add(point.point())
        }

        segments.addAll( RouteColorizer.buildStops(sections))

        // Raw time is divided by 10. For example, 18000 becomes 1800.
        var time = NumberFormats.toLong(runInfo?.get("timev")) / 10
        runningBean.get()?.timev = time
        runningBean.get()?.startT = NumberFormats.toLong(runInfo?.get("startT"))
        runningBean.get()?.id = NumberFormats.toLong(runInfo?.get("id"))
        var cdist = NumberFormats.toLong(runInfo?.get("dis"))
        // Raw distance is divided by 10000 overall. For example, 50000 gives 5.0, and with time
        // 1800 the speed is 3600*5.0/1800 = 10.0.
        var dis = cdist * 1.0 / 1000.0
        dis = dis / 10.0
        runningBean.get()?.speed = NumberFormats.formatTwoDecimals(if(time > 0) 3600.0 * dis / time else 0.0)
        runningBean.get()?.distance = NumberFormats.formatTwoDecimals(dis)
        // Both token amounts are stored in hundredths. For example, gst 250 becomes 2.5.
        val dggt = NumberFormats.toLong(runInfo?.get("gst")) * 0.01
        var downdggt = NumberFormats.toLong(runInfo?.get("ownerGgt")) * 0.01

        if(time > 0) {
            // The per-minute rate uses the combined amount. For example, (2.5+0.5)*60/1800 = 0.1.
            // A zero time is handled by the else branch to avoid dividing by zero.
            runningBean.get()?.ggtmin =
                NumberFormats.toPlainNumberString((NumberFormats.roundTwoDecimals((dggt + downdggt) * 60 /
                    time)))
        } else {
            runningBean.get()?.ggtmin = "0"
        }
        runningBean.get()?.enegy = NumberFormats.formatOneDecimal(
            NumberFormats.toLong(
                runInfo?.get("energy")
            ) / 100.0
        )
        runningBean.get()?.ggt = NumberFormats.formatTwoDecimals(dggt)
        runningBean.get()?.ownerGgt = NumberFormats.formatTwoDecimals(downdggt)
        runningBean.get()?.earnMode =
            EarnMode.fromValue(NumberFormats.toInt(runInfo?.get("earnMode")))
        // The division is on Long, so the fraction is dropped. For example, 1234 becomes "12".
        runningBean.get()?.quota = NumberFormats.toInt(NumberFormats.toLong(runInfo?.get("quota")) / 100).toString()
        val shoeid = NumberFormats.toLong(runInfo?.get("shoeID"))
        shoeData.get()?.id = shoeid
        val value = runInfo?.get("shoeData") as? String
        // "shoeData" takes precedence, and "shoeStr" is used only when that key is absent or not a
        // string.
        val stringval= value ?: runInfo?.get("shoeStr") as? String
        if(!stringval.isNullOrEmpty()) {
            val gson = Gson()
            val shoedt = gson.fromJson(stringval, ShoeData::class.java)
            // An otd value that is missing or not numeric falls back to 20001.
            val otdlog = shoedt.otd?.let { it.toLongOrNull() } ?: 20001L
            shoedt.otdLog = otdlog
            shoeData.set(shoedt)
            shoeLoaded.set(true)
            // The shoe name is fetched separately by dataID and upper-cased with the default
            // locale when it arrives.
            HttpChannelHandler.instance!!.invoke(
                ApiAction.GETGAMEPROP.value,mapOf("id" to NumberFormats.toInt( shoeData.get()?.dataID)),
                object : ValueCallback<Map<String , Any>> {
                    override fun onReceiveValue(p0: Map<String , Any>) {
                        val name = p0.get("name")
                        if(name != null) {
                            shoeData.get()?.shoeName = name.toString().uppercase(Locale.getDefault())
                            shoeData.notifyChange()
                        }
                    }
                })
        }

        loadUserInfo()

        val runController = RunController

        // The cheat state is read with a non-null assertion, relying on the runInfo check at the
        // top of this method.
        val cheatStatus = runController.runInfo!![ResponseKey.CHEATSTATE.value]
        appealStatus = NumberFormats.toInt(runController.runInfo?.get(ResponseKey.APPEALSTATUS.value))
        cheatType =  NumberFormats.toInt(runController.runInfo?.get(ResponseKey.CHEATTYPE.value))
        if(cheatStatus != null) {
            checkStatus = cheatStatus.toString().toInt()
            // A whitelisted run replaces its status with the balance state. A value of 9 means not
            // cheating, and any other Int means still checking. A non-Int value leaves the
            // whitelist value in place.
            whitelisted = CheatType.WHITELISTVALUE.value == checkStatus
            if(whitelisted) {
                val state = runController.runInfo?.get(ResponseKey.BALANCESTATE.value)
                if(state is Int) {
                    checkStatus = if(9 == state) CheatCheckState.NOTCHEATING.value
                    else CheatCheckState.CHECKING.value
                }
            }
            if(checkStatus == CheatCheckState.CHECKING.value) {
                checkingResult.value = true
            }
        } else {
            // With no cheat state, checkStatus keeps its default of CHECKING and the checking flag
            // is raised.
            checkingResult.value = true
        }
        updateDisplay()



    }

    /**
     * These defaults hold until loadRunningData overwrites them, so updateDisplay called earlier
     * by a message callback shows the detecting tip.
     */
    var checkStatus  = CheatCheckState.CHECKING.value
    var cheatType  = CheatType.CHEATTYPEPASS.value
    var appealStatus = 0
    val checkingResult =  MutableLiveData<Boolean>(false)
    /**
     * Tip codes are 1 for checking or testing, 2 for multi-device, 3 for bot hack, 4 or 5 for an
     * abnormal run without or with an appeal, and 6 for normal.
     */
    val tipType = ObservableInt(0)
    val tipText = ObservableField<String>("")
    val tipVisible = ObservableBoolean(false)
    private var detectingTip = ""
    private var abnormalRunTip = ""
    private var multiDeviceTip = ""
    private var botHackTip = ""
    var appealTip = ""
        private set
    private var normalTip = ""


     /**
      * Averages all track points, including any padding points, and returns null for an empty
      * track.
      */
     fun centerPoint(): Point? {
         if(CollectionUtils.isEmpty(trackPoints)) {
             return null
         }

        var x = 0.0
        var y = 0.0
        val len = trackPoints!!.size
        var i = 0
        while (i < len) {
            y += trackPoints!!.get(i).longitude
            // x accumulates latitude and y accumulates longitude, which is why the final call
            // passes y first to fromLngLat.
            x += trackPoints!!.get(i).latitude
            i++
        }
        x = x / trackPoints!!.size
        y = y / trackPoints!!.size
        // Clamp the averages to coordinate ranges
        if(x < -90.0) x = -90.0
        if(x > 90.0) x= 90.0
        if(y < -180.0) y = -180.0
        if(y > 180.0) y = 180.0
        return Point.fromLngLat(y, x)
    }

     fun updateDisplay() {
        // While checking, the cheat type is ignored and tipVisible is left as it is.
        if(checkStatus == CheatCheckState.CHECKING.value) {
            tipText.set(detectingTip)
            tipType.set(1)
        } else {
            if(cheatType == CheatType.TESTING.value){
                tipType.set(1)
                tipText.set(detectingTip)
            } else if(cheatType == CheatType.CHEATTYPEABNORMALRUN.value){
                // Cheat tips are hidden for whitelisted runs. Branches that do not set tipVisible
                // leave its previous value unchanged.
                tipVisible.set(!whitelisted)
                tipType.set(if(appealStatus != 0) 5 else 4)
                // Trailing spaces are appended only to the abnormal-run text.
                tipText.set(abnormalRunTip + "      ")
            } else if(cheatType == CheatType.CHEATTYPEMULTIDEVICE.value){
                tipVisible.set(!whitelisted)
                tipType.set(2)
                tipText.set(multiDeviceTip)
            } else if(cheatType == CheatType.CHEATTYPEBOTHACK.value){
                tipVisible.set(!whitelisted)
                tipType.set(3)
                tipText.set(botHackTip)
            } else {
                tipText.set(normalTip)
                tipType.set(6)
            }
        }

    }

    /**
     * Types other than 1 and 2 do nothing.
     */
    public fun showDialog(type: Int) {
        when(type) {
            1 -> {
                firstDialogEvent.value = true}
            2 -> {
                secondDialogEvent.value = true}
        }
    }
}
