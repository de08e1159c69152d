/*
 * Checks how RunningDoneViewModel turns the runInfo map held on RunController into the run detail:
 * the route points, the map centre, the cheat check state and the tip. RunDetailDartEnd answers
 * every text key with "text:" plus the key and returns fixed avatars and user info, so tip texts
 * can be compared by key. Each load sets runInfo, builds a view model, calls loadRunningData and
 * idles the main looper. tearDown clears runInfo because it lives on RunController and would
 * otherwise carry into the next test.
 */
package app.viewmodel

import app.constants.CheatCheckState
import app.route.RunController
import app.viewmodel.RunDetailDartEnd.Companion.trace
import mf.GeoPoint
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The run detail worked out from Flutter's runInfo, the Dart end answering texts and user info. */
@RunWith(RobolectricTestRunner::class)
class RunningDoneViewModelTest {

    /**
     * Answers for avatars and getUserInfo; any other method without an entry is answered as not
     * implemented.
     */
    private val dart = RunDetailDartEnd().apply {
        byMethod["avatars"] = listOf("a1.png", "a2.png", "a3.png")
        byMethod["getUserInfo"] = mapOf("ico" to 2, "name" to "Runner")
    }

    @After
    fun tearDown() {
        RunController.runInfo = null
    }

    private fun load(vararg runInfo: Pair<String, Any?>): RunningDoneViewModel {
        RunController.runInfo = mutableMapOf(*runInfo)
        val vm = RunningDoneViewModel()
        vm.loadRunningData()
        dart.idle()
        return vm
    }

    @Test
    fun aShortRouteIsPaddedWithTenPlaceholderPointsAndALongerOneIsNot() {
        // The point used to pad short routes; routes are compared to it by equality.
        val placeholder = GeoPoint(166.52568, 11.2538, 0f, 0)

        // Two points, which the trace helper stamps 50 tenths of a second apart.
        val short = load("traceData" to trace(31.2304 to 121.4737, 31.2314 to 121.4747), "cheatState" to 1)
        // The 2 real points plus 10 placeholders make 12.
        assertEquals(12, short.trackPoints.size)
        assertEquals(List(10) { placeholder }, short.trackPoints.drop(2))
        // The drawn points and segments are still built for the padded route.
        assertTrue(short.points.isNotEmpty())
        assertTrue(short.segments.isNotEmpty())

        val long = load("traceData" to trace(31.2304 to 121.4737, 31.2314 to 121.4747,
            31.2324 to 121.4767, 31.2334 to 121.4797), "cheatState" to 1)
        // Four points are kept as they are, with no padding.
        assertEquals(4, long.trackPoints.size)
        assertFalse(long.trackPoints.contains(placeholder))
    }

    @Test
    fun aShortRouteIsCentredBetweenItsPoints() {
        val vm = RunningDoneViewModel()
        // Points are added straight to trackPoints, so the centre is worked out from them alone.
        vm.trackPoints += listOf(GeoPoint(135.76, 35.0, 0f, 0), GeoPoint(135.78, 35.02, 1f, 0))

        val centre = vm.centerPoint()!!

        // (135.76 + 135.78) / 2 = 135.77 and (35.0 + 35.02) / 2 = 35.01, the midpoint of the two
        // points, with the first GeoPoint argument as the longitude.
        assertEquals(135.77, centre.longitude(), 1e-9)
        assertEquals(35.01, centre.latitude(), 1e-9)
    }

    @Test
    fun theCheatStateIsFinalUnlessMissingCheckingOrAWhitelistedRunWithAnUnsettledBalance() {
        val passed = CheatCheckState.NOTCHEATING.value
        val checking = CheatCheckState.CHECKING.value
        val whitelist = app.constants.CheatType.WHITELISTVALUE.value

        // A run with no cheatState at all counts as still checking.
        val missing = load()
        assertEquals(checking, missing.checkStatus)
        assertEquals(true, missing.checkingResult.value)

        // A plain cheatState such as 2 is taken as the final status.
        val final = load("cheatState" to 2)
        assertEquals(2, final.checkStatus)
        assertEquals(false, final.checkingResult.value)

        // A whitelisted run with balanceState 9 counts as settled and is shown as passed; with
        // balanceState 5 it stays checking.
        val settled = load("cheatState" to whitelist, "balanceState" to 9)
        assertTrue(settled.whitelisted)
        assertEquals(passed, settled.checkStatus)
        assertEquals(false, settled.checkingResult.value)

        val unsettled = load("cheatState" to whitelist, "balanceState" to 5)
        assertTrue(unsettled.whitelisted)
        assertEquals(checking, unsettled.checkStatus)
        assertEquals(true, unsettled.checkingResult.value)
    }

    @Test
    fun eachCheatTypeShowsItsTip() {
        // cheat type, appeal status -> tip type, Flutter text key
        val cases = listOf(
            Triple(0, 0, 6 to "run_anti_normal"),
            Triple(1, 0, 1 to "run_anti_detecting"),
            Triple(2, 0, 2 to "run_anti_cheating_muti_device"),
            Triple(3, 0, 3 to "run_anti_cheating_bot_hack"),
            Triple(4, 0, 4 to "run_anti_cheating_abnormal_run"),
            Triple(4, 1, 5 to "run_anti_cheating_abnormal_run"))
        for ((cheatType, appealStatus, tip) in cases) {
            // cheatState 2 is final, so the tip follows cheatType and appealStatus.
            val vm = load("cheatState" to 2, "cheatType" to cheatType, "appealStatus" to appealStatus)
            // Types 2 to 4 keep their number as the tip type, 0 maps to 6, and type 4 with
            // appealStatus 1 becomes 5.
            assertEquals("cheat type $cheatType", tip.first, vm.tipType.get())
            // The tip text may end in whitespace, so it is trimmed before the comparison.
            assertEquals("cheat type $cheatType", "text:" + tip.second, vm.tipText.get()!!.trimEnd())
            // The tip is visible only from cheat type 2 upward.
            assertEquals("cheat type $cheatType", cheatType >= 2, vm.tipVisible.get())
        }

        // Without a cheatState the run is checking, which shows the detecting tip even for cheat
        // type 2.
        val checking = load("cheatType" to 2)
        assertEquals(1, checking.tipType.get())
        assertEquals("text:run_anti_detecting", checking.tipText.get())

        // A settled whitelisted run keeps tip type 2 but hides the tip.
        val whitelisted = load("cheatState" to app.constants.CheatType.WHITELISTVALUE.value, "balanceState" to 9, "cheatType" to 2)
        assertEquals(2, whitelisted.tipType.get())
        assertFalse(whitelisted.tipVisible.get())
    }
}
