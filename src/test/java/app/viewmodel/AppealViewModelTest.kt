/*
 * Checks a refused appeal: with the appeal path answered by a non-zero code, handling step 2 for
 * run 42 reports no success, still fires the result event that ends the dialog, and clears the
 * submitting flag.
 */
package app.viewmodel

import app.nav.RunUrls
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** An appeal sent to RunAbnormalAppeal, the Dart end answering. */
@RunWith(RobolectricTestRunner::class)
class AppealViewModelTest {

    private val dart = RunDetailDartEnd()

    @Test
    fun aRefusedAppealOnlyEndsTheDialog() {
        dart.byQuery[RunUrls.runAbnormalAppealPath] = mapOf("code" to 30001, "msg" to "already appealed", "data" to null)
        val vm = AppealViewModel()
        vm.runId = 42

        vm.handleStep(2)
        dart.idle()

        assertEquals(false, vm.successEvent.value)
        assertEquals(true, vm.resultEvent.value)
        assertFalse(vm.submitting.get())
    }
}
