/*
 * Holds the state of an anti-cheat result panel for one run and fills it from two server calls. A
 * caller sets runId and cheatCheckEnabled, then calls checkUserVersion, which polls a version
 * attribute while cheatState is still 0. onUserVersion decides whether to call requestCheatResult,
 * whose callback derives cheatState, gifts and quota and flips resultVisible. observeEvents binds
 * four text fields to messages fetched by key. lastAttr and retryCount carry the polling state
 * from one poll to the next.
 */
package app.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import app.nav.ApiModels
import app.nav.HttpChannelHandler
import app.route.RunController
import app.util.NumberFormats
import logging.Logger
import app.constants.CheatCheckState
import app.constants.ResponseKey

class AntiCheatViewModel : ViewModel() {

    val panelVisible = ObservableBoolean(false)
    val resultVisible = ObservableBoolean(false)

    val successTitle = ObservableField<String>("")
    val failTitle = ObservableField<String>("")
    val normalContent = ObservableField<String>("")
    val failContent = ObservableField<String>("")

    val loading = ObservableBoolean(false)
    /**
     * Starts at 0, and checkUserVersion only polls while it is still 0, so any nonzero result set
     * here stops further polling.
     */
    val cheatState = ObservableInt(0)

    var runId: Long = 0L
    /**
     * Attribute value seen on the previous version poll; onCheatResult resets it to 0 when a
     * result comes back with no data.
     */
    var lastAttr = 0
    var gifts: String = ""
    var quota: Int = 0
    var cheatCheckEnabled: Boolean = false
    /**
     * Counts skipped polls with an unchanged attribute; onUserVersion uses it to decide when to
     * request the result.
     */
    var retryCount = 0
    var appealStatus = 0
    var cheatType = 0

    private fun onNormalContentChanged(value: String?) {
        normalContent.set(value)
    }

    private fun onFailTitleChanged(value: String?) {
        failTitle.set(value)
    }

    private fun onFailContentChanged(value: String?) {
        failContent.set(value)
    }

    private fun onSuccessTitleChanged(value: String?) {
        successTitle.set(value)
    }

    fun requestCheatResult() {
        // The run id goes to the controller as a string, and the reply is handled asynchronously
        // in onCheatResult.
        RunController.getRunData(runId.toString()) { result -> onCheatResult(result) }
    }

    /**
     * 获取到作弊检查的结果
     */
    private fun onCheatResult(result: ApiModels.ApiResult?) {
        Logger.log("runID:" + runId, "value:" + result?.data)
        val data = result?.data
        if (data != null) {
            if (data is Map<*, *>) {
                val stateMap = data as Map<String, Any>
                val serverCheatState = stateMap[ResponseKey.CHEATSTATE.value]
                val balanceState = stateMap[ResponseKey.BALANCESTATE.value]
                // Both fields are cast directly, so the map must hold Int values under these keys
                // or the cast throws.
                appealStatus = (stateMap[ResponseKey.APPEALSTATUS.value] as Int)
                cheatType = (stateMap[ResponseKey.CHEATTYPE.value] as Int)
                Logger.log(
                    "runID:" + runId + ",cheatState:" + serverCheatState + ",balanceState:" + balanceState
                )
                // Starts from the server's value and may be overridden below. For example, with
                // checking enabled, balanceState 9 and cheatType 2 give NOTCHEATING, while
                // cheatType 1 gives CHECKING.
                var finalState = serverCheatState
                if (cheatCheckEnabled) {
                    if (balanceState == 9 && cheatType != 1) {
                        finalState = CheatCheckState.NOTCHEATING.value
                    } else {
                        finalState = CheatCheckState.CHECKING.value
                    }
                } else if (balanceState != 9 || serverCheatState == CheatCheckState.CHECKING
                        .value
                ) {

                    finalState = CheatCheckState.CHECKING.value
                }

                // The cast needs an Int, whether the value came from the server or from a
                // CheatCheckState constant.
                cheatState.set(finalState as Int)
                gifts = NumberFormats.toStringValue(stateMap[ResponseKey.GIFTS.value])
                // Integer division truncates, so a raw quota of 250 becomes 2.
                quota = NumberFormats.toInt(stateMap[ResponseKey.QUOTA.value]) / 100
                // Flipped rather than set to true because ObservableBoolean notifies only when its
                // value changes, so flipping makes every result fire a notification.
                resultVisible.set(!resultVisible.get())
            }
        } else {
            // Resetting the remembered attribute makes the next poll with a nonzero attr count as
            // changed, so it requests the result again.
            lastAttr = 0
        }
    }

    fun checkUserVersion() {
        if (cheatState.get() != 0) return

        RunController.getUserVersion { result -> onUserVersion(result) }
    }

    private fun onUserVersion(result: ApiModels.ApiResult?) {
        Logger.log("userversion:" + result?.data)
        val data = result?.data
        if (data != null && data is Map<*, *>) {
            val versionMap = data as Map<String, Any>
            val attr = versionMap["attr"]
            // With the same attr, retryCount 0 and 1 are each just incremented. At 2 the result is
            // requested and retryCount stays 2, so every later unchanged poll requests too.
            if (attr == lastAttr) {
                if (retryCount % 2 != 0 || retryCount <= 0) {
                    retryCount++
                } else {
                    requestCheatResult()
                }
            } else {
                // A changed attr always triggers a request.
                requestCheatResult()
            }
            // Stored after the comparison so the next poll compares against this value; a non-Int
            // attr throws here.
            lastAttr = attr as Int
        }
    }

    fun toggleDialog() {
        panelVisible.set(!panelVisible.get())
    }

    fun observeEvents() {
        // When each callback fires, the text for its key is written into the matching observable
        // field.
        HttpChannelHandler.instance
            .getMsg("run_anti_cheating_content_normal") { s -> onNormalContentChanged(s) }
        HttpChannelHandler.instance.getMsg("run_anti_cheating_title_fail") { s -> onFailTitleChanged(s) }
        HttpChannelHandler.instance
            .getMsg("run_anti_cheating_content_fail") { s -> onFailContentChanged(s) }
        HttpChannelHandler.instance
            .getMsg("run_anti_cheating_title_success") { s -> onSuccessTitleChanged(s) }
    }
}
