/*
 * Drives one run session from the screen side: it starts, pauses, resumes and finishes a run
 * through RunController callbacks and copies the results into the shared RunTracker object and
 * into observable fields and LiveData events for the UI. startRun stores the server id as
 * RunTracker.startTime, starts tracking, then calls syncShoeInfo after one second; that reads the
 * shoe id and fetches shoe data, whose speed limits refreshDisplay then uses to set inTargetRange.
 * sendRunState uploads packets built by RunTracker and routes the reply by state type. Failed
 * requests leave runState, errorCode and lastMessage set before errorEvent fires, so observers
 * should read those three fields first.
 */
package app.viewmodel

import android.webkit.ValueCallback
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableDouble
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import logging.Logger
import model.ActivityType
import app.constants.EarnMode
import app.model.RunState
import app.nav.ApiModels.ApiResult
import app.route.EarnState
import app.route.RunController
import app.sport.RunTracker
import app.util.NumberFormats
import app.util.SoundPlayer
import app.util.TimeFormatter
import com.google.gson.Gson
import com.mapbox.geojson.Point
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RunViewModel : BaseViewModel() {
    val tag = "-----RunViewModel"

    /**
     * Highest usedEnergy applied to progressRatio so far; later updates move the bar only when
     * they exceed it.
     */
    var progress = 0
    /**
     * True while a syncShoeInfo retry is pending. A failure with it clear schedules one retry; a
     * second failure with it set stops retrying.
     */
    private var sendScheduled = false


    val speedText = ObservableField("0.00")
    val statusText = ObservableField("MOONWALKING")
    val distanceText = ObservableField("0.00")
    val progressRatio = ObservableDouble(0.0)
    val durationText = ObservableField("00:00")

    val loading = ObservableBoolean(false)

    val errorEvent = MutableLiveData(false)
    val finishEvent = MutableLiveData(false)
    val distanceReachedEvent = MutableLiveData(false)
    /**
     * Together with errorCode and lastMessage, records which request failed and why; these are
     * written just before errorEvent is set to true.
     */
    var runState = RunState.RUN_START
    var errorCode: Long = 0
    var lastMessage = ""

    val started = ObservableBoolean(false)
    val stopRequested = ObservableBoolean(false)
    val finishing = ObservableBoolean(false)
    val quality = ObservableInt(0)
    val sessionActive = ObservableBoolean(false)
    val updateEvent = MutableLiveData(false)
    val progressEvent = MutableLiveData(false)

    /**
     * Gson JSON of the last shoe map, or empty when the lookup returned null.
     */
    var shoeInfoJson = ""

    val runnable = ObservableBoolean(true)
    val controlsVisible = ObservableBoolean(true)
    val inTargetRange = ObservableBoolean(true)



    /**
     * Picks one of three states in order: a saved (paused) run hides the controls and disables
     * running; running or walking shows them; any other activity keeps the controls but disables
     * running. Speed is then checked against the shoe limits; with limits 9.0 and 18.0, an average
     * of 20.0 sets inTargetRange to false.
     */
    fun refreshDisplay() {
        val pauseLabel: String
        if (RunTracker.saved) {
            runnable.set(false)
            controlsVisible.set(false)
            pauseLabel = "PAUSE"
        } else if (RunTracker.activity == ActivityType.ACTIVITY_RUNNING || RunTracker.activity == ActivityType.ACTIVITY_WALKING) {
            runnable.set(true)
            controlsVisible.set(true)
            pauseLabel = ""
        } else {
            runnable.set(false)
            controlsVisible.set(true)
            pauseLabel = "MOONWALKING"
        }
        statusText.set(pauseLabel)

        speedText.set(NumberFormats.formatTwoDecimals(RunTracker.avgSpeed))
        if (RunTracker.avgSpeed > RunTracker.maxSpeed || RunTracker.avgSpeed < RunTracker.minSpeed) {
            inTargetRange.set(false)
        } else {
            inTargetRange.set(true)
        }
        distanceText.set(RunTracker.formattedDistance)
        durationText.set(TimeFormatter.formatDuration(RunTracker.durationSeconds()))
    }

    /**
     * When the reply holds a map, a non-zero shoeID becomes the session id and triggers
     * fetchShoeInfo, and curID, when Int or Long, becomes startTime. An Int or Long shoeID is
     * widened to Long; any other type counts as 0, so no shoe is fetched, but curID is still read.
     * Otherwise the first failure retries after 2 s. On the retry, a non-map payload falls back to
     * a fixed literal id, and null data gives up.
     */
    fun syncShoeInfo() {
        RunController.startUserRun(object : ValueCallback<ApiResult> {
            override fun onReceiveValue(result: ApiResult) {
                if (result.data != null) {
                    val payload = result.data
                    if (payload is Map<*, *>) {
                        val data = payload as Map<String, Any>
                        val shoeId = data["shoeID"]
                        val shoeIdValue = when (shoeId) {
                            is Int -> shoeId.toLong()
                            is Long -> shoeId
                            else -> 0L
                        }
                        if (shoeIdValue != 0L) {
                            RunTracker.sessionId = shoeIdValue.toString() + ""
                            fetchShoeInfo((shoeIdValue.toString() + ""))
                        }
                        val startTime = data["curID"]
                        when (startTime) {
                            is Int -> RunTracker.startTime = startTime.toLong()
                            is Long -> RunTracker.startTime = startTime
                        }
                        sendScheduled = false
                        return
                    } else if (sendScheduled) {
                        RunTracker.sessionId = "${'$'}0"
                        fetchShoeInfo("${'$'}0")
                        sendScheduled = false
                        return
                    }
                } else if (sendScheduled) {
                    sendScheduled = false
                    return
                }
                // The flag is set after scheduling, which is still before the delayed call can
                // run, since the delay is 2000 ms.
                delayedSending(2000)
                sendScheduled = true
            }
        })
    }

    /**
     * Plays the reward sound when the newest earn state has a positive gstEarn and either no
     * previous state exists or its gstEarn differs. activeRun and latestRun are shifted by each
     * RUN_UPDATE reply in sendRunState.
     */
    fun checkPendingSubmit() {
        val latest = RunTracker.latestRun ?: return
        if (RunTracker.activeRun == null && latest.gstEarn > 0) {
            SoundPlayer.playGetGstSound()
        } else if (RunTracker.activeRun != null) {
            val active = RunTracker.activeRun
            if (active != null && active.gstEarn == latest.gstEarn ||
                latest.gstEarn <= 0) return
            SoundPlayer.playGetGstSound()
        }
    }

    /**
     * On code 0, startTime is taken from a plain Int or Long reply or from a positive cheat record
     * id inside a map reply, and finishing is cleared. Any other code reports the failure as
     * RUN_REGAIN so the UI can tell it apart from a failed start.
     */
    fun submitRunFinish() {
        RunController.restartRun(object : ValueCallback<ApiResult> {
            override fun onReceiveValue(result: ApiResult) {
                if (result.code == 0L) {
                    val data = result.data
                    if (data is Int) {
                        RunTracker.startTime = data.toLong()
                    }
                    if (data is Long) {
                        RunTracker.startTime = data
                    } else if (data is Map<*, *>) {
                        val earnState = EarnState.fromMap((data as Map<String?, Any?>?)!!)
                        if (earnState != null) {
                            val cheat = earnState!!.cheatRecord
                            if (cheat != null && cheat.id > 0) {
                                RunTracker.startTime = cheat.id
                            }
                        }
                    }
                    finishing.set(false)
                    return
                }
                runState = RunState.RUN_REGAIN
                errorCode = result.code
                lastMessage = result.msg ?: ""
                errorEvent.value = true
            }
        })
    }

    /**
     * On success, any Int or Long id in the map reply becomes startTime before tracking begins.
     * The shoe sync is then scheduled after 1 s without setting sendScheduled, so that call still
     * has its own retry.
     */
    fun startRun() {
        Logger.log("Running", "runstart")
        RunController.startRun(object : ValueCallback<ApiResult> {
            override fun onReceiveValue(result: ApiResult) {
                if (result.code == 0L) {
                    val data = result.data
                    if (data is Map<*, *>) {
                        val idVal = data["id"]
                        if (idVal is Int) {
                            RunTracker.startTime = idVal.toLong()
                        }
                        if (idVal is Long) {
                            RunTracker.startTime = idVal
                        }
                    }
                    onRunStarted()
                    delayedSending(1000)
                    return
                }
                runState = RunState.RUN_START
                errorCode = result.code
                lastMessage = result.msg ?: ""
                errorEvent.value = true
            }
        })
    }

    /**
     * busy is set before RunTracker.start, so it already reads true once tracking begins.
     */
    fun onRunStarted() {
        sessionActive.set(false)
        RunTracker.busy.set(true)
        RunTracker.start()

    }

    /**
     * clearRecent runs on any successful reply, before the code is checked. On code 0, the reply
     * is parsed into an EarnState whose positive cheat id overrides startTime, and then the type
     * decides the rest.
     */
    fun sendRunState(type: RunState) {
        val packet = RunTracker.buildRunPacket(type)
        RunController.uploadRunUpdate(packet, object : ValueCallback<ApiResult> {
            override fun onReceiveValue(result: ApiResult) {
                var earnState: EarnState? = null
                if (result.success) {
                    RunTracker.clearRecent()
                }

                if (result.code == 0L) {
                    val data = result.data
                    if (data is Map<*, *>) {
                        val rawMap = data as Map<String, Any?>?
                        earnState = EarnState.fromMap(rawMap!!)
                    }
                    if (earnState != null) {
                        val cheat = earnState!!.cheatRecord
                        if (cheat != null && cheat.id > 0) {
                            RunTracker.startTime = cheat.id
                        }
                    }
                    if (type == RunState.RUN_UPDATE) {
                        RunTracker.activeRun = RunTracker.latestRun
                        RunTracker.latestRun = earnState
                        updateEvent.value = true
                        val earned = RunTracker.latestRun?.usedEnergy ?: 0
                        // Example: usedEnergy 40 with progress 25 sets the ratio to 0.4 and
                        // progress to 40; a later 30 changes nothing.
                        if (earned > 0 && earned > progress) {
                            RunTracker.pointIndex = RunTracker.latestRun!!.energy

                            progressRatio.set(earned / 100.0)
                            progressEvent.value = true
                            progress = earned
                        }
                    } else {
                        // A null earn state is stored but fires no event. Runs longer than 30
                        // seconds fire distanceReachedEvent and release busy, and shorter ones
                        // fire finishEvent.
                        if (type == RunState.RUN_FINISH) {
                            RunTracker.finishedRun = earnState
                            if (earnState == null) return
                            if (RunTracker.durationSeconds() > 30) {
                                distanceReachedEvent.value = true
                                RunTracker.busy.set(false)
                                RunTracker.overrideActivity()
                                return
                            }
                            finishEvent.value = true
                        } else if (type == RunState.RUN_STOP) {
                            // These two flags were raised by setRunning(1, true), so clearing them
                            // here marks the stop as confirmed.
                            sessionActive.set(false)
                            stopRequested.set(false)
                        }
                    }
                } else {
                    // A failed stop returns early, with no error recorded, depending on the busy
                    // flag.
                    if (type == RunState.RUN_STOP && !RunTracker.busy.get()==true) return
                    runState = type
                    errorCode = result.code
                    lastMessage = result.msg ?: ""
                    errorEvent.value = true
                }
            }
        })
    }

    /**
     * Copies the figures into RunTracker and into the latest earn state, if one exists. When the
     * tracker status is 2, it pauses locally without sending a stop request, and a non-idle
     * tracker then refreshes the shoe info.
     */
    fun onRunData(
        total: Long, powerSum: Long, startTime: Long, endTime: Long,
        distance: Long, energy: Long
    ) {
        RunTracker.lapIndex = startTime.toInt()
        RunTracker.endTime = distance
        RunTracker.segmentIndex = endTime.toInt()
        RunTracker.pointIndex = powerSum.toInt()
        RunTracker.sampleIndex = total.toInt()
        if (RunTracker.latestRun != null) {
            RunTracker.latestRun?.dGst = RunTracker.lapIndex
            RunTracker.latestRun?.energy = RunTracker.pointIndex
            RunTracker.latestRun?.earnMode = EarnMode.fromValue(NumberFormats.toInt(energy))
        }
        if (RunTracker.status.get() == 2) {
            setRunning(1, false)
        }
        if (!RunTracker.isIdle()) {
            syncShoeInfo()
        }
    }

    /**
     * A tracker that is not idle only refreshes shoe info. An idle one starts a run only when a
     * location is known, and if that location is missing, nothing happens.
     */
    fun locateAndStart() {
        val alreadyIdle = RunTracker.isIdle()
        if (!alreadyIdle) {
            syncShoeInfo()
        }
        if (alreadyIdle && RunTracker.idleLocation != null) {
            val loc = RunTracker.idleLocation
            // Point.fromLngLat takes longitude first, so the order here matters.
            RunTracker.startPoint = Point.fromLngLat(loc!!.longitude, loc!!.latitude)
            startRun()
        }
    }

    /**
     * State 1 pauses and state 2 resumes, and any other value does nothing. With shouldSubmit, a
     * pause raises stopRequested and sends RUN_STOP, while a resume raises finishing and calls
     * submitRunFinish. Each of these flags is cleared in that request's success path.
     */
    fun setRunning(state: Int, shouldSubmit: Boolean) {
        if (state == 1) {
            SoundPlayer.playButtonSound()
            started.set(true)
            if (shouldSubmit) {
                stopRequested.set(true)
                sendRunState(RunState.RUN_STOP)
            }
            RunTracker.pause()
            // saved is set after pausing. refreshDisplay reads this flag to show the paused
            // layout.
            RunTracker.saved = true
        } else if (state == 2) {
            SoundPlayer.playButtonSound()
            started.set(false)
            RunTracker.saved = false
            if (shouldSubmit) {
                finishing.set(true)
                submitRunFinish()
            }
            RunTracker.resume()
        }

    }


    /**
     * The coroutine runs in viewModelScope, so a pending call is cancelled if the ViewModel is
     * cleared before the delay ends.
     */
    fun delayedSending(delayMs: Long) {
        viewModelScope.launch {
            delay(delayMs)
            syncShoeInfo()
        }
    }

    private fun fetchShoeInfo(shoeId: String) {
        RunController.getShoeInfo(shoeId, object : ValueCallback<Map<String, Any>> {
            override fun onReceiveValue(result: Map<String, Any>?) {
                if (result == null) {
                    shoeInfoJson = ""
                    Logger.log(tag, "normalShoeSuccess getShoeInfo value is null")
                    return
                }
                shoeInfoJson = Gson().toJson(result).toString()
                // convert the shoe's speed limits to km/h
                val minSpeed = NumberFormats.toLong(result["speedMin"]) / 100.0 * 3.6
                // Example: a speedMax of 500 gives 5.0 × 3.6 = 18.0.
                val maxSpeed = NumberFormats.toLong(result["speedMax"]) / 100.0 * 3.6
                val props = result["props"]
                if (props is Map<*, *>) {
                    val propsMap = props as Map<String?, Any?>
                    // Quality is updated only when props is a map; otherwise the previous value
                    // stays.
                    quality.set(NumberFormats.toInt(propsMap["quality"]))
                }
                // Both limits must be positive to replace the tracker's values, so a shoe missing
                // either one keeps the earlier limits.
                if (minSpeed > 0 && maxSpeed > 0) {
                    RunTracker.minSpeed = minSpeed
                    RunTracker.maxSpeed = maxSpeed
                }

            }
        })
    }
}
