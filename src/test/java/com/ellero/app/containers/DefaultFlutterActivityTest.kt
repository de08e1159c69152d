package com.ellero.app.containers

import android.Manifest.permission.ACTIVITY_RECOGNITION
import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.Dialog
import androidx.startup.InitializationProvider
import androidx.work.WorkManager
import app.nav.PasskeyBridge
import app.util.AesCipher
import app.wallet.BackupPhraseDialog
import app.wallet.CreatePasswordDialog
import com.ellero.app.data.UserManager
import com.ellero.app.service.ActivityRecognitionWorker
import constant.RequestCodes
import constants.LoginStep
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import storage.KeyValueStore

/** The home container and the wallet jobs it runs through the hidden wallet page. */
@RunWith(RobolectricTestRunner::class)
class DefaultFlutterActivityTest {

    private val phrase = "abandon ability able about above absent absorb abstract absurd abuse access accident"
    private lateinit var h: WalletHarness

    @Before
    fun setUp() {
        h = WalletHarness()
    }

    @After
    fun tearDown() = h.close()

    private fun shownDialog(): Dialog = ShadowDialog.getLatestDialog().also { assertTrue(it.isShowing) }

    @Test
    fun homeShowsTheHomepageAsksForNotificationsAndSendsTheFcmToken() {
        PasskeyBridge.isPasskeyOpen = true
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.ellero.app.androidx-startup")

        val home = h.openHome()

        val route = h.dartRoutes.first { it.method == "pushRoute" }
        assertEquals("homepage", route.argument<String>("pageName"))
        assertEquals(mapOf("passKey" to true), route.argument<Map<String, Any>>("arguments"))
        val request = shadowOf(home).lastRequestedPermission
        assertEquals(RequestCodes.ACTIVITY_RECOGNIZE_QUEUEST_CODE.code(), request.requestCode)
        assertEquals(listOf(POST_NOTIFICATIONS, ACTIVITY_RECOGNITION), request.requestedPermissions.toList())
        // granted: activity recognition starts
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(POST_NOTIFICATIONS, ACTIVITY_RECOGNITION)
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(0, 0))
        val work = WorkManager.getInstance(home).getWorkInfosByTag(ActivityRecognitionWorker::class.java.name).get()
        assertEquals(1, work.size)
        // the FCM token, once Firebase hands it over, goes to the server through Flutter
        home.walletVM.updateUserValue("fcm-token-1")
        h.idle()
        val update = h.dartRequests.last()
        assertEquals("get", update.method)
        assertEquals(
            mapOf("query" to "/run2/userUpdate", "key" to "userUpdate", "params" to mapOf("newValue" to "fcm-token-1", "type" to 7)),
            update.arguments
        )
    }

    @Test
    fun activateWalletMakesANewWalletOnThePageAndStoresItsAddress() {
        h.assumeDialogsBind()
        h.signedInAccount("runner@example.com")
        val home = h.openHome()

        h.flutterSends("activateWallet", mapOf("activateWallet" to true, "addr" to ""))
        h.waitUntil { home.walletVM.loginSuccess.value == true }
        assertEquals("runner@example.com", UserManager.loginEmail)
        h.pageLoaded(home.mWebView)
        assertTrue(h.lastScript(home.mWebView).startsWith("javascript:window.setSession("))
        h.pageReplies(home, """{"method":"setSession"}""")
        assertEquals("javascript:createAccount()", h.lastScript(home.mWebView))
        h.pageReplies(home, """{"method":"createAccount","data":"$phrase"}""")
        assertEquals("javascript:generateWallet('$phrase')", h.lastScript(home.mWebView))
        h.pageReplies(home, """{"method":"generateWallet","data":"0xA11CE"}""")

        assertEquals("0xA11CE", UserManager.address)
        assertEquals("0xA11CE", KeyValueStore.getInstance().getString("FSLID_address", ""))
        assertTrue(shownDialog() is CreatePasswordDialog)
    }

    @Test
    fun aNewPasswordEncryptsTheKeysOnThePageStoresThemAndOffersBackup() {
        h.assumeDialogsBind()
        val home = h.openHome()
        UserManager.putAdress("0xA11CE", false)
        UserManager.mnemonicPhrase = phrase
        home.walletVM.checkFileLogin()
        home.showBackupDialog()
        val vm = home.walletVM

        vm.password.set("secret1")
        vm.confirmPassword.set("secret1")
        vm.submitStep(LoginStep.UPTOFA.ordinal)
        h.idle()
        assertEquals("javascript:EncryptBase.getEncryptedChainKeys(1,'secret1','')", h.lastScript(home.mWebView))
        h.pageReplies(home, """{"method":"getEncryptedChainKeys","data":{"localToken":"LT-1","cloudFilePwd":"CFP-1"}}""")
        h.pageReplies(home, """{"method":"encryption","params":["secret1","LT-1"],"data":"PWD-KEY"}""")
        assertEquals("javascript:encryptMnemonic('PWD-KEY','$phrase')", h.lastScript(home.mWebView))
        h.pageReplies(home, """{"method":"encryptMnemonic","params":["CFP-1","$phrase"],"data":"CLOUD-CIPHER"}""")
        h.pageReplies(home, """{"method":"encryptMnemonic","params":["PWD-KEY","$phrase"],"data":"LOCAL-CIPHER"}""")

        assertEquals("secret1", KeyValueStore.getInstance().getString("FSLID_pwd", ""))
        assertEquals("LOCAL-CIPHER", KeyValueStore.getInstance().getString("FSLID_0xA11CE_secret1", ""))
        assertEquals("CLOUD-CIPHER", UserManager.cloudFilePwdEncryption)
        assertTrue(shownDialog() is BackupPhraseDialog)
        assertFalse(vm.loading.get())
    }

    @Test
    fun aFlutterWalletCallRunsOnThePageAndItsDecryptedAnswerGoesBackOnce() {
        val home = h.openHome()

        h.flutterSends("wallet", mapOf("method" to "EncryptBase.getPrivateKey", "args" to listOf("0xA11CE", "it's")))
        assertEquals("javascript:EncryptBase.getPrivateKey('0xA11CE','it\\'s')", h.lastScript(home.mWebView))
        h.pageReplies(home, """{"method":"getPrivateKey","data":"${AesCipher.encrypt("0xPRIVATE")}"}""")
        // a later reply of that name is the page's own, not an answer to Flutter
        h.pageReplies(home, """{"method":"getPrivateKey","data":"other"}""")

        val answers = h.dartEvents.filter { it.method == "wallet_native" }
        assertEquals(1, answers.size)
        assertEquals("getPrivateKey", answers[0].argument<String>("method"))
        assertEquals("0xPRIVATE", answers[0].argument<String>("data"))
    }
}
