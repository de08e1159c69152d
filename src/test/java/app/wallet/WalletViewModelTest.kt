/*
 * Checks the new-password step of WalletViewModel: submitting UPTOFA checks the two password
 * fields and toasts the first problem found, leaving navigationStep at 0 and loading off. Only a
 * matching pair of at least six characters moves on to the UPTOFA step and starts loading.
 */
package app.wallet

import android.os.Looper.getMainLooper
import com.ellero.app.data.UserManager
import constants.LoginStep
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WalletViewModelTest {

    private fun submitNewPassword(password: String, confirm: String): WalletViewModel {
        val vm = WalletViewModel()
        vm.password.set(password)
        vm.confirmPassword.set(confirm)
        vm.submitStep(LoginStep.UPTOFA.ordinal)
        // Idles the main looper so the toast and the step value are posted before they are read.
        shadowOf(getMainLooper()).idle()
        return vm
    }

    @Test
    fun aNewPasswordMustBeEnteredTwiceAlikeWithSixCharactersOrMore() {
        UserManager.forgetPassword = false
        val texts = UserManager.stringBean.get()!!
        // Empty fields are reported before a mismatch, as the first two cases show, and abc12 is
        // entered alike in both fields but is five characters long, one short of six.
        for ((password, confirm, error) in listOf(
            Triple("", "secret1", texts.password_not_input),
            Triple("secret1", "", texts.password_second_not_input),
            Triple("abc12", "abc12", texts.password_less),
            Triple("secret1", "secret2", texts.password_same)
        )) {
            val vm = submitNewPassword(password, confirm)
            assertEquals(error, ShadowToast.getTextOfLatestToast())
            assertEquals(0, vm.navigationStep.value)
            assertFalse(vm.loading.get())
        }

        val vm = submitNewPassword("abc123", "abc123")
        assertEquals(LoginStep.UPTOFA.ordinal, vm.navigationStep.value)
        assertTrue(vm.loading.get())
    }
}
