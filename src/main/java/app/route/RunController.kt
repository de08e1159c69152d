/*
 * Connects run-related event-bus messages and HTTP requests to the shared RunTracker state. Run
 * listeners answer each "runStatus_native" event with the tracker's busy flag on "runStatus", and
 * turn "sound" events into a stored and applied mute setting. The homepage listener keeps
 * onHomepage current. restoreRunState subscribes first, then asks the server for the user's
 * current run. UserRunCallback sets the tracker status and fetches that run's data, which
 * RunDataCallback loads into RunTracker. Both result callbacks update the shared specialState
 * flag.
 */
package app.route

import android.util.Base64
import android.webkit.ValueCallback
import app.constants.ApiAction
import app.event.EventBus
import app.event.Subscription
import logging.Logger
import app.nav.ApiModels
import app.nav.HttpChannelHandler
import app.nav.RunUrls
import app.sport.RunTracker
import storage.KeyValueStore
import app.util.NumberFormats
import app.util.SoundPlayer

object RunController {
  /** The same controller, for callers that reach it through an instance. */
  val instance: RunController
    get() = this

  /** The finished run that the run detail and share screens show, as Flutter handed it over. */
  var runInfo: MutableMap<String, Any?>? = null

  /**
   * Also builds the inbound topic "runStatus_native". Replies are sent on this key itself.
   */
  val statusKey = "runStatus"
  var nativeRunListener: Subscription? = null
  var soundListener: Subscription? = null
  var homepageListener: Subscription? = null
  var onHomepage = false
  var storedData: Map<String, Any>? = null

  /**
   * Only a Boolean "v" changes onHomepage. Any other value leaves it as it was.
   */
  fun onHomepageEvent(event: String, data: Map<String, Any>) {
    Logger.log("---------------" + event + data)
    val v: Any? = data["v"]
    if (v is Boolean) {
      onHomepage = v
    }
  }

  /**
   * The reply carries only isRunning, read from RunTracker.busy at send time, whatever the
   * incoming event holds.
   */
  fun sendRunStatus(event: String, data: Map<String, Any>) {
    var data = mapOf("isRunning" to RunTracker.busy.get())
    EventBus.getInstance().send(statusKey, data)
  }

  /**
   * A "value" of true means sound on, so the stored "mute" and SoundPlayer both get its negation.
   * For example, true gives mute=false.
   */
  fun onSoundToggle(event: String, data: Map<String, Any>) {
    val v: Any? = data["value"]
    if (v is Boolean) {
      var mmkv = KeyValueStore.mmkv()
      mmkv!!.putBoolean("mute", !v)
      SoundPlayer.setMuted(!v)
    }
  }

  /**
   * onHomepage is set true before subscribing, so it stays true until an "ishomepage" event
   * reports otherwise.
   */
  fun registerHomepageListener() {
    onHomepage = true
    homepageListener = EventBus.getInstance().subscribe("ishomepage") { event, data ->
      onHomepageEvent(event, data)
    }
  }

  /**
   * The returned subscriptions are kept so that unregisterListeners can remove them.
   */
  fun registerRunListeners() {
    nativeRunListener = EventBus.getInstance().subscribe(statusKey + "_native") { event, data ->
      sendRunStatus(event, data)
    }
    soundListener = EventBus.getInstance().subscribe("sound") { event, data ->
      onSoundToggle(event, data)
    }
  }

  /**
   * The safe calls make this a no-op for listeners that were never registered.
   */
  fun unregisterListeners() {
    nativeRunListener?.remove()
    soundListener?.remove()
    onHomepage = false
    homepageListener?.remove()
  }

  /**
   * True when the last reported runState lies strictly between 3000 and 3900. Both result
   * callbacks reset it, but at different points.
   */
  var specialState = false

  // HTTP APIs
  fun refreshRunStatus() {
    startUserRun(RunStatusCallback())
  }

  /**
   * Listeners are registered before the userRun request, and UserRunCallback then handles its
   * result.
   */
  fun restoreRunState() {
    registerRunListeners()
    startUserRun(UserRunCallback())
  }

  fun getRunData(runId: String, callback: ValueCallback<ApiModels.ApiResult>) {
    HttpChannelHandler.instance.get(RunUrls.runDataPath, mapOf("runID" to runId), "runData", callback)
  }

  fun getUserVersion(callback: ValueCallback<ApiModels.ApiResult>) {
    HttpChannelHandler.instance.get(RunUrls.userVersionPath, emptyMap(), "userversion", callback)
  }

  fun startUserRun(callback: ValueCallback<ApiModels.ApiResult>) {
    HttpChannelHandler.instance.get(RunUrls.userRunPath, null, "userRun", callback)
  }

  fun getShoeInfo(shoeId: String, callback: ValueCallback<Map<String, Any>>) {
    HttpChannelHandler.instance.invoke(ApiAction.GETSHOEINFO.value, mapOf("id" to shoeId), callback)
  }

  fun startRun(callback: ValueCallback<ApiModels.ApiResult>) {
    val params = HashMap<String, Any>()
    HttpChannelHandler.instance.get(RunUrls.runStartPath, null, "RunStart", callback)
  }

  fun restartRun(callback: ValueCallback<ApiModels.ApiResult>) {
    HttpChannelHandler.instance.get(RunUrls.runRestartPath, null, "RunRestart", callback)
  }

  fun uploadRunUpdate(data: ByteArray, callback: ValueCallback<ApiModels.ApiResult>) {
    val params = HashMap<String, Any>()
    // NO_WRAP keeps the encoded payload on one line, without line breaks.
    val encoded = Base64.encodeToString(data, Base64.NO_WRAP)
    params["data"] = encoded
    // The request tag gets the current millisecond time appended, so calls made in different
    // milliseconds carry different tags.
    HttpChannelHandler.instance.post(RunUrls.runUpdatePath, params, "RunUpdate" + System.currentTimeMillis(), callback)
  }

  fun appealRun(id: Long, callback: ValueCallback<ApiModels.ApiResult>) {
    HttpChannelHandler.instance.get(RunUrls.runAbnormalAppealPath, mapOf("runID" to id), "toAppeal", callback)
  }

  /**
   * Handles the userRun response when a run is being restored, and starts a run-data fetch for
   * in-progress states.
   */
  class UserRunCallback : ValueCallback<ApiModels.ApiResult> {
    override fun onReceiveValue(result: ApiModels.ApiResult) {
      var data = result.data as? Map<String, Any?> ?: return
      var rid = NumberFormats.toLong(data["curID"])
      var rstate = NumberFormats.toInt(data["runState"])
      // A curID of 0 or less returns before the reset below, so specialState keeps its previous
      // value.
      if (rid <= 0) {
        return
      }
      specialState = false
      // runState 1000 sets status 1 and 2000 sets status 2, and both fetch the run's data. 3500
      // sets specialState, while 3000 and 3900 do not.
      when (rstate) {
        1000 -> {
          RunTracker.status.set(1)
          getRunData(rid.toString(), RunDataCallback(rid))
        }
        2000 -> {
          RunTracker.status.set(2)
          getRunData(rid.toString(), RunDataCallback(rid))
        }
        else -> {
          if (rstate > 3000 && rstate < 3900) {
            specialState = true
          }
        }
      }
    }

    /**
     * Loads one run's server data into RunTracker. runId is also used as the tracker's startTime.
     */
    class RunDataCallback(val runId: Long) : ValueCallback<ApiModels.ApiResult> {
      override fun onReceiveValue(result: ApiModels.ApiResult) {
        var data = result.data as? Map<String, Any> ?: return
        // The track store is initialised first. The run is then marked busy before the trace,
        // segments and earnings are restored from the same payload.
        RunTracker.initTrackStore()
        RunTracker.busy.set(true)
        RunTracker.startTime = NumberFormats.toLong(runId)
        RunTracker.restoreTrace(data)
        RunTracker.restoreSegments(data)
        RunTracker.applyEarnDetail(data)
        // For example, a "dis" of 52000 gives distanceKm 5.2.
        RunTracker.distanceKm = NumberFormats.toDouble(data["dis"]) / 10000
        RunTracker.heartRate = NumberFormats.toInt(data["steps"])
        RunTracker.stepCount = NumberFormats.toInt(data["steps"])
        RunTracker.flagged = false
        RunTracker.saved = false
        RunTracker.setTrackStartTime(NumberFormats.toLong(data["startT"]))
      }
    }
  }

  /**
   * Like UserRunCallback, it reads curID and runState, but it only updates specialState and leaves
   * RunTracker alone.
   */
  class RunStatusCallback : ValueCallback<ApiModels.ApiResult> {
    override fun onReceiveValue(result: ApiModels.ApiResult) {
      var data = result.data as? Map<String, Any?> ?: return
      // The reset comes before the curID check, so a response without a current run clears the
      // flag.
      specialState = false
      var rid = NumberFormats.toLong(data["curID"])
      var rstate = NumberFormats.toInt(data["runState"])
      if (rid <= 0) {
        return
      }
      if (rstate > 3000 && rstate < 3900) {
        specialState = true
      }
    }
  }
}
