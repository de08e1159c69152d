/*
 * Tests AntiCheatViewModel against RunDetailDartEnd, which answers requests by query path and
 * records their params. finalState runs one requestCheatResult against a given RunData and returns
 * the cheat state the view model ends in. The cases show the server's cheat state standing only
 * once balanceState is 9, and a whitelisted run passing once settled unless cheatType is non-zero.
 * The polling test calls checkUserVersion repeatedly to see when RunData is fetched and that
 * polling stops once the state is final.
 */
package app.viewmodel

import app.constants.CheatCheckState
import app.nav.RunUrls
import app.viewmodel.RunDetailDartEnd.Companion.ok
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The cheat check's final state, worked out from the server's RunData, the Dart end answering. */
@RunWith(RobolectricTestRunner::class)
class AntiCheatViewModelTest {

    /**
     * One Dart end per test; its request log grows across every call within that test.
     */
    private val dart = RunDetailDartEnd()

    /**
     * The fields other than the three parameters stay the same in every case.
     */
    private fun runData(cheatState: Int, balanceState: Int, cheatType: Int = 0) = ok(mapOf(
        "cheatState" to cheatState, "balanceState" to balanceState, "appealStatus" to 1,
        "cheatType" to cheatType, "gifts" to "3 GGT", "quota" to 250))

    /** The state a check shows for this RunData, [whitelisted] as DetectDialog passes it. */
    private fun finalState(whitelisted: Boolean, cheatState: Int, balanceState: Int, cheatType: Int = 0): Int {
        dart.byQuery[RunUrls.runDataPath] = runData(cheatState, balanceState, cheatType)
        // A new view model for each case, so no state carries between cases; only the Dart end and
        // its log are shared.
        val vm = AntiCheatViewModel()
        vm.cheatCheckEnabled = whitelisted
        vm.runId = 17
        vm.requestCheatResult()
        // Delivers the RunData reply before cheatState is read.
        dart.idle()
        return vm.cheatState.get()
    }

    @Test
    fun theServersStateStandsOnlyOnceTheBalanceIsSettled() {
        val passed = CheatCheckState.NOTCHEATING.value
        val checking = CheatCheckState.CHECKING.value

        // passed with balanceState 9 stands; with balanceState 5 it shows checking; a checking
        // server state stays checking even once settled.
        assertEquals(passed, finalState(whitelisted = false, cheatState = passed, balanceState = 9))
        assertEquals(checking, finalState(whitelisted = false, cheatState = passed, balanceState = 5))
        assertEquals(checking, finalState(whitelisted = false, cheatState = checking, balanceState = 9))
        // Each of the three cases made one RunData request, with runID 17 as a string.
        assertEquals(List(3) { mapOf("runID" to "17") }, dart.requests(RunUrls.runDataPath))
    }

    @Test
    fun aWhitelistedRunPassesOnceSettledUnlessItIsStillBeingTested() {
        val passed = CheatCheckState.NOTCHEATING.value
        val checking = CheatCheckState.CHECKING.value

        // Whitelisted and settled, the run passes even though the server still says checking.
        assertEquals(passed, finalState(whitelisted = true, cheatState = checking, balanceState = 9))
        // cheatType 1 keeps it at checking despite the whitelist.
        assertEquals(checking, finalState(whitelisted = true, cheatState = passed, balanceState = 9, cheatType = 1))
        assertEquals(checking, finalState(whitelisted = true, cheatState = passed, balanceState = 5))
    }

    @Test
    fun pollingAsksForTheResultWhenTheVersionMovesOrOnTheThirdQuietPollAndStopsAtAFinalState() {
        dart.byQuery[RunUrls.userVersionPath] = ok(mapOf("attr" to 0))
        dart.byQuery[RunUrls.runDataPath] = runData(cheatState = 1, balanceState = 5)
        val vm = AntiCheatViewModel()
        vm.runId = 17
        val poll = { vm.checkUserVersion(); dart.idle() }

        // Two polls with attr staying 0 fetch no RunData; the third does.
        poll(); poll()
        assertEquals(0, dart.requests(RunUrls.runDataPath).size)
        poll()
        assertEquals(1, dart.requests(RunUrls.runDataPath).size)
        // balanceState 5 leaves the state at checking, so polling goes on.
        assertEquals(CheatCheckState.CHECKING.value, vm.cheatState.get())

        // attr moving to 4 makes the next poll fetch RunData at once; with balanceState 9 the
        // answer is now final.
        dart.byQuery[RunUrls.userVersionPath] = ok(mapOf("attr" to 4))
        dart.byQuery[RunUrls.runDataPath] = runData(cheatState = 1, balanceState = 9)
        poll()
        assertEquals(2, dart.requests(RunUrls.runDataPath).size)
        assertEquals(CheatCheckState.NOTCHEATING.value, vm.cheatState.get())

        poll()
        // The fifth poll made no request: four userVersion requests over five polls, since the
        // state was already final.
        assertEquals(4, dart.requests(RunUrls.userVersionPath).size)
    }
}
