/*
 * Runs DefaultFlutterActivity under Robolectric, driven through a WalletHarness, and checks the
 * wallet jobs from Flutter's request to what is stored. Each flow is a chain: a javascript: script
 * is loaded into the home web view, the page's JSON reply names the method it answers, and that
 * reply decides the next script and what is kept in UserManager or KeyValueStore. Some steps
 * finish on the main looper and others later, hence the idle and waitUntil calls between steps.
 * Answers to Flutter are checked among the recorded Dart events by method name.
 */
package com.ellero.app.containers

import android.Manifest.permission.ACTIVITY_RECOGNITION
import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import androidx.startup.InitializationProvider
import androidx.work.WorkManager
import app.nav.PasskeyBridge
import app.util.AesCipher
import app.dialog.WalletWebviewDialog
import app.util.Md5Hasher
import app.wallet.BackupPhraseDialog
import app.wallet.CreatePasswordDialog
import app.wallet.GoogleAuthDialog
import app.wallet.InputPasswordDialog
import app.wallet.UpdatePasswordDialog
import com.ellero.app.data.Login
import com.ellero.app.data.UserManager
import com.ellero.app.net.ApiJavaClient
import com.ellero.app.service.ActivityRecognitionWorker
import com.ellero.app.ui.FakePasskeyProvider
import com.ellero.app.ui.LoginActivity
import com.ellero.app.view.CustomButton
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
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import storage.KeyValueStore

/** The home container and the wallet jobs it runs through the hidden wallet page. */
@RunWith(RobolectricTestRunner::class)
class DefaultFlutterActivityTest {

    /**
     * Twelve words used as the recovery phrase; the flows expect it back unchanged after each
     * decryption.
     */
    private val phrase = "abandon ability able about above absent absorb abstract absurd abuse access accident"
    private lateinit var h: WalletHarness

    @Before
    fun setUp() {
        // A fresh harness for each test, closed in tearDown.
        h = WalletHarness()
    }

    @After
    fun tearDown() = h.close()

    /**
     * Flattens a view tree depth first, each parent before its children, so a test can pick out
     * the one CustomButton in a dialog.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /**
     * Returns the latest dialog and requires that it is showing at the time of the call.
     */
    private fun shownDialog(): Dialog = ShadowDialog.getLatestDialog().also { assertTrue(it.isShowing) }

    @Test
    fun homeShowsTheHomepageAsksForNotificationsAndSendsTheFcmToken() {
        // With isPasskeyOpen set, the homepage route must carry passKey true.
        PasskeyBridge.isPasskeyOpen = true
        // Runs the androidx Startup provider so that its initializers are in place before
        // WorkManager.getInstance is asked for the worker below.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.ellero.app.androidx-startup")

        val home = h.openHome()

        val route = h.dartRoutes.first { it.method == "pushRoute" }
        assertEquals("homepage", route.argument<String>("pageName"))
        assertEquals(mapOf("passKey" to true), route.argument<Map<String, Any>>("arguments"))
        // Both permissions are asked for in one request under ACTIVITY_RECOGNIZE_QUEUEST_CODE.
        val request = shadowOf(home).lastRequestedPermission
        assertEquals(RequestCodes.ACTIVITY_RECOGNIZE_QUEUEST_CODE.code(), request.requestCode)
        assertEquals(listOf(POST_NOTIFICATIONS, ACTIVITY_RECOGNITION), request.requestedPermissions.toList())
        // granted: activity recognition starts
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(POST_NOTIFICATIONS, ACTIVITY_RECOGNITION)
        // Results of 0 are PERMISSION_GRANTED; once both are granted, exactly one job tagged with
        // ActivityRecognitionWorker's class name must exist.
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(0, 0))
        val work = WorkManager.getInstance(home).getWorkInfosByTag(ActivityRecognitionWorker::class.java.name).get()
        assertEquals(1, work.size)
        // the FCM token, once Firebase hands it over, goes to the server through Flutter
        home.walletVM.updateUserValue("fcm-token-1")
        h.idle()
        // The update must be the last request sent to Flutter, and its arguments are compared as a
        // whole map, so any extra field fails the check.
        val update = h.dartRequests.last()
        assertEquals("get", update.method)
        assertEquals(
            mapOf("query" to "/run2/userUpdate", "key" to "userUpdate", "params" to mapOf("newValue" to "fcm-token-1", "type" to 7)),
            update.arguments
        )
    }

    @Test
    fun activateWalletMakesANewWalletOnThePageAndStoresItsAddress() {
        h.signedInAccount("runner@example.com")
        val home = h.openHome()

        // An empty addr means there is no wallet yet, so a new one is made on the page.
        h.flutterSends("activateWallet", mapOf("activateWallet" to true, "addr" to ""))
        // Login completes later, so the test waits for loginSuccess before checking loginEmail.
        h.waitUntil { home.walletVM.loginSuccess.value == true }
        assertEquals("runner@example.com", UserManager.loginEmail)
        // Once the page has loaded, setSession comes first; its reply leads to createAccount, the
        // phrase from that goes into generateWallet, and the address that comes back is stored.
        h.pageLoaded(home.mWebView)
        assertTrue(h.lastScript(home.mWebView).startsWith("javascript:window.setSession("))
        h.pageReplies(home, """{"method":"setSession"}""")
        assertEquals("javascript:createAccount()", h.lastScript(home.mWebView))
        h.pageReplies(home, """{"method":"createAccount","data":"$phrase"}""")
        assertEquals("javascript:generateWallet('$phrase')", h.lastScript(home.mWebView))
        h.pageReplies(home, """{"method":"generateWallet","data":"0xA11CE"}""")

        // The address is kept both on UserManager and under FSLID_address in the store, and the
        // password dialog follows.
        assertEquals("0xA11CE", UserManager.address)
        assertEquals("0xA11CE", KeyValueStore.getInstance().getString("FSLID_address", ""))
        assertTrue(shownDialog() is CreatePasswordDialog)
    }

    @Test
    fun aRefusedRefreshTokenSignsOutToTheLoginScreen() {
        h.signedInAccount("runner@example.com")
        // A refresh token the server refuses: activateWallet ends on the login screen, the token
        // is cleared to an empty string, the server's message is toasted and loading ends.
        UserManager.refreshToken = "not-issued"
        val home = h.openHome()

        h.flutterSends("activateWallet", mapOf("activateWallet" to true, "addr" to ""))
        val started = mutableListOf<String?>()
        h.waitUntil {
            // Started activities are drained one at a time and their class names collected, so
            // LoginActivity is found wherever it falls in the order.
            generateSequence { shadowOf(home).nextStartedActivity }.forEach { started += it.component?.className }
            LoginActivity::class.java.name in started
        }

        assertEquals("", UserManager.refreshToken)
        assertEquals("Refresh token is invalid or expired", ShadowToast.getTextOfLatestToast())
        assertFalse(home.walletVM.loading.get())
    }

    @Test
    fun aNewPasswordEncryptsTheKeysOnThePageStoresThemAndOffersBackup() {
        val home = h.openHome()
        // A wallet with an address and a phrase in memory, with the file login checked and the
        // backup dialog open, before the new password is submitted.
        UserManager.putAdress("0xA11CE", false)
        UserManager.mnemonicPhrase = phrase
        home.walletVM.checkFileLogin()
        home.showBackupDialog()
        val vm = home.walletVM

        vm.password.set("secret1")
        vm.confirmPassword.set("secret1")
        vm.submitStep(LoginStep.UPTOFA.ordinal)
        h.idle()
        // Here the call carries 1 and the password; the unlock flow below sends 0 with the
        // password, and the forgotten-password flow sends 0 with an empty password and the 2FA
        // code.
        assertEquals("javascript:EncryptBase.getEncryptedChainKeys(1,\"secret1\",\"\")", h.lastScript(home.mWebView))
        h.pageReplies(home, """{"method":"getEncryptedChainKeys","data":{"localToken":"LT-1","cloudFilePwd":"CFP-1"}}""")
        // The encryption reply gives the password key PWD-KEY, which the next script uses together
        // with the phrase.
        h.pageReplies(home, """{"method":"encryption","params":["secret1","LT-1"],"data":"PWD-KEY"}""")
        assertEquals("javascript:encryptMnemonic('PWD-KEY','$phrase')", h.lastScript(home.mWebView))
        // The two encryptMnemonic replies are told apart by the key in their params: the CFP-1 one
        // becomes cloudFilePwdEncryption and the PWD-KEY one is stored on the device.
        h.pageReplies(home, """{"method":"encryptMnemonic","params":["CFP-1","$phrase"],"data":"CLOUD-CIPHER"}""")
        h.pageReplies(home, """{"method":"encryptMnemonic","params":["PWD-KEY","$phrase"],"data":"LOCAL-CIPHER"}""")

        assertEquals("secret1", KeyValueStore.getInstance().getString("FSLID_pwd", ""))
        // The device copy is keyed by address and password, which is where the unlock test later
        // puts LOCAL-CIPHER for the same account.
        assertEquals("LOCAL-CIPHER", KeyValueStore.getInstance().getString("FSLID_0xA11CE_secret1", ""))
        assertEquals("CLOUD-CIPHER", UserManager.cloudFilePwdEncryption)
        assertTrue(shownDialog() is BackupPhraseDialog)
        assertFalse(vm.loading.get())
    }

    @Test
    fun theBackupSheetsContinueAsksForABackupFirst() {
        val home = h.openHome()
        // showLoginDialog opens the backup sheet, and the sheet has exactly one CustomButton.
        home.showLoginDialog()
        val sheet = shownDialog() as BackupPhraseDialog
        h.idle()

        // Clicking that button when no backup has been made toasts cloud_continue and leaves
        // cloudNext false.
        assertTrue(views(sheet.binding!!.root).single { it is CustomButton }.performClick())
        h.idle()

        assertEquals(UserManager.stringBean.get()!!.cloud_continue, ShadowToast.getTextOfLatestToast())
        assertFalse(home.walletVM.cloudNext.value!!)
    }

    @Test
    fun aFlutterWalletCallRunsOnThePageAndItsDecryptedAnswerGoesBackOnce() {
        val home = h.openHome()

        // Flutter asks for a wallet method to run on the page with the given arguments.
        h.flutterSends("wallet", mapOf("method" to "EncryptBase.getPrivateKey", "args" to listOf("0xA11CE", "it's")))
        // Each argument is wrapped in single quotes and any quote inside it is escaped, so it's
        // becomes 'it\'s'.
        assertEquals("javascript:EncryptBase.getPrivateKey('0xA11CE','it\\'s')", h.lastScript(home.mWebView))
        // The page's data comes AES-encrypted and is decrypted before it is passed to Flutter.
        h.pageReplies(home, """{"method":"getPrivateKey","data":"${AesCipher.encrypt("0xPRIVATE")}"}""")
        // a later reply of that name is the page's own, not an answer to Flutter
        h.pageReplies(home, """{"method":"getPrivateKey","data":"other"}""")

        // Only the first reply after Flutter's call goes back on wallet_native; a second reply
        // with the same method name is not forwarded.
        val answers = h.dartEvents.filter { it.method == "wallet_native" }
        assertEquals(1, answers.size)
        assertEquals("getPrivateKey", answers[0].argument<String>("method"))
        assertEquals("0xPRIVATE", answers[0].argument<String>("data"))
    }

    /** The iCloud sheet's page answers through its own TOASTER. */
    private fun iCloudPageReplies(sheet: WalletWebviewDialog, json: String) {
        (shadowOf(sheet.webView).getJavascriptInterface("TOASTER") as WalletWebviewDialog.JsBridge).Toaster(json)
        // Idles after the reply so whatever the reply starts has run before the next check.
        h.idle()
    }

    @Test
    fun anICloudBackupUploadsTheCipherAndTellsTheServerTheFile() {
        // The login is kept so its id can be compared with the account the server holds after the
        // upload.
        val login = h.signedInAccount("runner@example.com")
        val home = h.openHome()
        UserManager.putAdress("0xA11CE", false)
        UserManager.cloudFilePwd = "CFP-1"
        UserManager.cloudFilePwdEncryption = "CLOUD-CIPHER"

        // ICLOUDBACKUP opens the iCloud sheet held in sheetHelper.
        home.walletVM.submitStep(LoginStep.ICLOUDBACKUP.ordinal)
        h.idle()
        val sheet = home.sheetHelper!!
        assertTrue(sheet.isShowing)
        // Here the session arrives before the sheet's page has loaded, and the upload script still
        // follows once the page has loaded; the restore test has the two the other way round.
        iCloudPageReplies(sheet, """{"method":"iosUpload","data":"ck-session"}""")
        h.pageLoaded(sheet.webView!!)
        // The upload sends the cloud cipher together with the session from the iosUpload reply.
        assertEquals("javascript:window.iosUpload.upload(\"CLOUD-CIPHER\",\"ck-session\")", h.lastScript(sheet.webView!!))
        iCloudPageReplies(sheet, """{"method":"upload","data":"apple#rec-1"}""")

        // The upload reply's record id closes the sheet and marks the Apple backup as bound.
        assertFalse(sheet.isShowing)
        assertTrue(home.walletVM.appleBound.get())
        // the server now has the file, its password and the address
        val again = h.accountOnServer("runner@example.com") { it.address != null }
        assertEquals(login.id, again.id)
        assertEquals("apple#rec-1", again.fileId)
        assertEquals("CFP-1", again.tokenPwd)
        assertEquals("0xA11CE", again.address)
    }

    @Test
    fun anICloudRestoreDecryptsThePhraseOnTheWalletPage() {
        val home = h.openHome()
        // apple#rec-1 is passed to download as rec-1, the part after the #.
        UserManager.fileID = "apple#rec-1"
        UserManager.cloudFilePwd = "CFP-1"

        home.walletVM.submitStep(LoginStep.ICLOUDDOWNLOAD.ordinal)
        h.idle()
        val sheet = home.sheetHelper!!
        h.pageLoaded(sheet.webView!!)
        iCloudPageReplies(sheet, """{"method":"iosUpload","data":"ck-session"}""")
        assertEquals("javascript:window.iosUpload.download(\"rec-1\",\"ck-session\")", h.lastScript(sheet.webView!!))
        // Of the records returned, the one whose recordName is rec-1 supplies the cipher, so
        // rec-0's OLD value is skipped.
        iCloudPageReplies(sheet, """{"method":"download","data":{"records":[
            {"recordName":"rec-0","fields":{"fsl":{"value":"OLD"}}},
            {"recordName":"rec-1","fields":{"fsl":{"value":"CLOUD-CIPHER"}}}]}}""")

        assertFalse(sheet.isShowing)
        // The sheet is closed and the cipher is decrypted on the home page with cloudFilePwd as
        // the key.
        assertEquals("javascript:decryptMnemonic('CFP-1','CLOUD-CIPHER')", h.lastScript(home.mWebView))
        h.pageReplies(home, """{"method":"decryptMnemonic","data":"$phrase"}""")
        // The decrypted phrase is kept and passed to generateWallet to rebuild the wallet.
        assertEquals(phrase, UserManager.mnemonicPhrase)
        assertEquals("javascript:generateWallet('$phrase')", h.lastScript(home.mWebView))
    }

    /** An account whose wallet was made before: the server has its address and cloud file, this device its encrypted key. */
    private fun existingWalletAsksForItsPassword(): Pair<DefaultFlutterActivity, Dialog> {
        h.signedInAccount("runner@example.com")
        // The two updateUserInfo calls put the cloud file, its password and the address on the
        // server, as a wallet made earlier would have left them.
        h.await<Any> { ApiJavaClient.updateUserInfo("1", "CFP-1", "apple#rec-1", it) }
        h.await<Any> { ApiJavaClient.updateUserInfo("3", "0xA11CE", null, it) }
        // The device copy of the phrase, stored under the key that combines the address and the
        // password secret1.
        KeyValueStore.getInstance().putString("FSLID_0xA11CE_secret1", "LOCAL-CIPHER")
        val home = h.openHome()
        // With a known address, the reply to setSession opens the password dialog instead of
        // creating an account.
        h.flutterSends("activateWallet", mapOf("activateWallet" to true, "addr" to "0xA11CE"))
        h.waitUntil { home.walletVM.loginSuccess.value == true }
        h.pageLoaded(home.mWebView)
        h.pageReplies(home, """{"method":"setSession"}""")
        val dialog = shownDialog()
        assertTrue(dialog is InputPasswordDialog)
        return home to dialog
    }

    @Test
    fun theWalletPasswordDecryptsTheWalletKeptOnThisDevice() {
        val (home, passwordDialog) = existingWalletAsksForItsPassword()
        val vm = home.walletVM

        // downloadCode holds the password typed into the dialog.
        vm.downloadCode.set("secret1")
        vm.submitStep(LoginStep.UPTODOWNLOAD.ordinal)
        h.idle()
        // The unlock flow asks for the keys with 0 and the password, then encrypts the password
        // with the localToken, then decrypts the stored LOCAL-CIPHER with the key that results.
        assertEquals("javascript:EncryptBase.getEncryptedChainKeys(0,\"secret1\",'')", h.lastScript(home.mWebView))
        h.pageReplies(home, """{"method":"getEncryptedChainKeys","data":{"localToken":"LT-1"}}""")
        assertEquals("javascript:EncryptBase.encryption(\"secret1\",'LT-1')", h.lastScript(home.mWebView))
        h.pageReplies(home, """{"method":"encryption","params":["secret1","LT-1"],"data":"PWD-KEY"}""")
        assertEquals("javascript:decryptMnemonic('PWD-KEY','LOCAL-CIPHER')", h.lastScript(home.mWebView))
        h.pageReplies(home, """{"method":"decryptMnemonic","data":"$phrase"}""")
        // The phrase rebuilds the wallet at the account's own address, which closes the password
        // dialog and ends loading.
        h.pageReplies(home, """{"method":"generateWallet","data":"0xA11CE"}""")

        assertEquals(phrase, UserManager.mnemonicPhrase)
        assertFalse(passwordDialog.isShowing)
        assertFalse(vm.loading.get())
    }

    @Test
    fun aForgottenPasswordIsReplacedAfterASixDigit2faCode() {
        val (home, _) = existingWalletAsksForItsPassword()
        // With 2FA on for the account, the toggle asked for here opens the code dialog.
        UserManager.fa = true
        val vm = home.walletVM

        vm.onToggle(4)
        h.idle()
        val codeDialog = shownDialog() as GoogleAuthDialog
        val continueButton = views(codeDialog.binding!!.root).single { it is CustomButton }
        h.nextTap()
        vm.googleCode.set("12345")
        h.idle()
        // performClick reports whether a click listener ran, so the continue button refuses a
        // five-digit code and takes one of six digits.
        assertFalse(continueButton.performClick())
        vm.googleCode.set("123456")
        h.idle()
        assertTrue(continueButton.performClick())
        h.idle()
        // The 2FA code takes the place of the password, which is sent empty.
        assertEquals("javascript:EncryptBase.getEncryptedChainKeys(0,\"\",\"123456\")", h.lastScript(home.mWebView))
        h.pageReplies(home, """{"method":"getEncryptedChainKeys","data":{"localToken":"LT-2","cloudFilePwd":"CFP-1"}}""")
        // With the page's keys the new-password dialog opens, and the new password is submitted
        // through UPTOFA as in the create flow.
        assertTrue(shownDialog() is UpdatePasswordDialog)
        h.nextTap()
        vm.password.set("newpass1")
        vm.confirmPassword.set("newpass1")
        vm.submitStep(LoginStep.UPTOFA.ordinal)
        // The new password is set later, so the test waits for UserManager.pwd to change.
        h.waitUntil { UserManager.pwd == "newpass1" }
        h.idle()

        assertTrue(shownDialog() is BackupPhraseDialog)
        assertTrue(vm.isFidoDone)
        val again = h.await<Login> { ApiJavaClient.refreshToken(UserManager.refreshToken, it) }
        // The server stores the MD5 hex of the new password as tokenPwd, which is read back
        // through a token refresh.
        assertEquals(Md5Hasher.md5Hex("newpass1"), again.tokenPwd)
    }

    @Test
    fun anImportedPhraseIsTakenOnlyWhenItMakesTheAccountsAddress() {
        val home = h.openHome()
        UserManager.putAdress("0xA11CE", false)
        UserManager.cloudFilePwd = "CFP-1"
        val vm = home.walletVM
        vm.password.set("secret1")
        // The spaces around the phrase are trimmed before it is encrypted, as the decrypted copy
        // shows.
        vm.phrase.set(" $phrase ")

        // TOCHECKPHRASE keeps the phrase AES-encrypted in mnemonicPhrase and sends that cipher to
        // generateWallet.
        vm.submitStep(LoginStep.TOCHECKPHRASE.ordinal)
        h.idle()
        val sent = UserManager.mnemonicPhrase
        assertEquals(phrase, AesCipher.decrypt(sent))
        assertEquals("javascript:generateWallet('$sent')", h.lastScript(home.mWebView))
        // An address other than the account's is refused: the phrase is cleared, a toast explains
        // why, and the stored address stays.
        h.pageReplies(home, """{"method":"generateWallet","data":"0xB0B"}""")
        assertEquals("", UserManager.mnemonicPhrase)
        assertEquals("not your Secret Phrase", ShadowToast.getTextOfLatestToast())
        assertEquals("0xA11CE", UserManager.address)

        h.nextTap()
        // The phrase field is still filled in, so the same submit tries again.
        vm.submitStep(LoginStep.TOCHECKPHRASE.ordinal)
        h.idle()
        val again = UserManager.mnemonicPhrase
        // The address comparison ignores case, so 0xa11ce matches 0xA11CE; the phrase is then kept
        // and encrypted with cloudFilePwd, and the typed password becomes UserManager.pwd.
        h.pageReplies(home, """{"method":"generateWallet","data":"0xa11ce"}""")
        assertEquals("javascript:encryptMnemonic('CFP-1','$again')", h.lastScript(home.mWebView))
        assertEquals(again, UserManager.mnemonicPhrase)
        assertEquals("secret1", UserManager.pwd)
    }

    @Test
    fun aPageReplyWithAMessageIsShownAsAnError() {
        val home = h.openHome()
        home.walletVM.loading.set(true)

        // A reply carrying msg is toasted as it stands and clears loading; loading was set above
        // so the clearing can be seen.
        h.pageReplies(home, """{"method":"getEncryptedChainKeys","msg":"Wrong password","data":null}""")

        assertEquals("Wrong password", ShadowToast.getTextOfLatestToast())
        assertFalse(home.walletVM.loading.get())
    }

    /**
     * FakePasskeyProvider is installed as a shadow for this test only and reset at the start, so
     * the single passkey found below belongs to this test.
     */
    @Test
    @Config(shadows = [FakePasskeyProvider::class])
    fun aPasskeyIsRegisteredFromHomeAndRemovedAgain() {
        FakePasskeyProvider.reset()
        h.signedInAccount("runner@example.com")
        val home = h.openHome()

        // Turning the passkey on registers one credential, stores its id on UserManager and
        // reports passkey true back on passkey_native.
        h.flutterSends("passkey", mapOf("passkey" to true))
        h.waitUntil { PasskeyBridge.isPasskeyOpen }
        val credentialId = FakePasskeyProvider.passkeys.keys.single()
        assertEquals(credentialId, UserManager.credentialId)
        assertEquals(mapOf("passkey" to true), h.dartEvents.last { it.method == "passkey_native" }.arguments)

        // Turning it off clears isPasskeyOpen, reports false back, and leaves loading off.
        h.flutterSends("passkey", mapOf("passkey" to false))
        h.waitUntil { !PasskeyBridge.isPasskeyOpen }
        assertEquals(mapOf("passkey" to false), h.dartEvents.last { it.method == "passkey_native" }.arguments)
        assertFalse(home.walletVM.loading.get())
    }
}
