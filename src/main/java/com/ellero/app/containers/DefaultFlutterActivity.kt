/*
 * Hosts the Flutter homepage in a FlutterBoost container and pairs it with a 1x1 CustomWebView
 * that runs the wallet scripts. Flutter sends "wallet", "activateWallet" and "passkey" events
 * through EventBus; wallet events become JavaScript calls on the WebView, and script results come
 * back through onMethodResult, where key and mnemonic data are AES-decrypted before being posted
 * as "wallet_native". The WalletViewModel's LiveData and observable fields drive the login flow:
 * navigationStep picks the next dialog, Google Drive step, WalletWebviewDialog sheet or WebView
 * call, and the loading flag shows or hides the overlay. Google sign-in results go through
 * onActivityResult into handleSignInResult, which builds a Drive client to create or read the
 * cloud file. onCreate must build walletVM and mWebView before observeViewModel subscribes, and
 * onDestroy removes the three subscriptions and destroys the WebView.
 */
package com.ellero.app.containers

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.credentials.CreatePublicKeyCredentialRequest
import androidx.credentials.CredentialManager
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.google.android.gms.common.api.Scope
import com.google.android.gms.tasks.Task
import com.google.api.client.extensions.android.http.AndroidHttp
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.client.json.gson.GsonFactory
import com.google.api.services.drive.Drive
import com.google.api.services.drive.DriveScopes
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import com.ellero.app.R
import com.ellero.app.data.UserManager
import com.ellero.app.service.ActivityRecognitionWorker
import com.ellero.app.ui.LoginActivity
import io.flutter.embedding.android.FlutterActivityLaunchConfigs.BackgroundMode
import app.dialog.LoadingDialog
import app.dialog.WalletWebviewDialog
import app.nav.PasskeyBridge
import app.route.RunController
import app.util.AesCipher
import app.util.DriveServiceHelper
import app.util.NumberFormats
import app.util.addPropertyChangedCallback
import app.wallet.BackupPhraseDialog
import app.wallet.CreatePasswordDialog
import app.wallet.DownloadPhraseDialog
import app.wallet.GoogleAuthDialog
import app.wallet.InputPasswordDialog
import app.wallet.InputPhraseDialog
import app.wallet.UpdatePasswordDialog
import app.wallet.WalletViewModel
import app.webview.CustomWebView
import tracker.ActivityTracker
import tracking.ForegroundTracker
import app.event.EventBus
import app.event.Subscription
import logging.Logger
import toast.ToastUtil
import constants.LoginStep
import constant.RequestCodes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Collections

/**
 * Receives callbacks from the WalletWebviewDialog sheet and from CustomWebView through the
 * override methods further down, and turns them into walletVM state changes and dialogs.
 */
class DefaultFlutterActivity : FlutterBoostActivity(),
    WalletWebviewDialog.Listener, CustomWebView.WebViewCallback {

    // set once the sign-in options have been built
    private var optionsInitialized = false

    /**
     * Built once in prepareGoogleSignIn, requesting an ID token and the email address.
     */
    private var signInOptions: GoogleSignInOptions? = null

    // sign-in options with the Drive file scope
    private var driveSignInOptions: GoogleSignInOptions? = null
    /**
     * Replaced with a new helper on every successful Google sign-in in handleSignInResult.
     */
    private var driveService: DriveServiceHelper? = null
    /**
     * Epoch milliseconds of the last accepted activateWallet event; it starts at 0, so the first
     * event always passes the 3000 ms check.
     */
    private var lastWalletCallTime = 0L
    val tag = "DefaultFlutterActivity"
    /**
     * Assigned in onCreate; onDestroy and every bridge handler use it, so they rely on onCreate
     * having run first.
     */
    lateinit var mWebView: CustomWebView
    /**
     * Created on the first iCloud step and reused afterwards, with this activity as its listener.
     */
    var sheetHelper: WalletWebviewDialog? = null
    /**
     * Only updateOverlay creates it; the private setter keeps other classes from replacing it.
     */
    var overlayHelper: LoadingDialog?=null
        private set
    /**
     * Created in onCreate before CustomWebView, which receives it, and shared with every dialog
     * built here.
     */
    lateinit var walletVM: WalletViewModel

    /**
     * Each dialog below is created on first show and reused; every show method calls
     * dismissAllDialogs first, so showing one closes the others.
     */
    private var backupDialog: CreatePasswordDialog? = null
    private var cloudDownloadDialog: UpdatePasswordDialog? = null
    private var passkeyDialog: InputPasswordDialog? = null
    private var passwordDialog: DownloadPhraseDialog? = null
    private var loginDialog: BackupPhraseDialog? = null
    private var upgradeDialog: GoogleAuthDialog? = null
    private var phraseDialog: InputPhraseDialog? = null

    /**
     * Request code for the sign-in intent started in invokeSignOutCallback and matched in
     * onActivityResult.
     */
    private val signInRequestCode = 1

    // subscriptions to the bridge events sent from Flutter
    private var walletSubscription: Subscription? = null
    private var activateWalletSubscription: Subscription? = null
    private var passkeySubscription: Subscription? = null
    /**
     * Order matters: walletVM must exist before CustomWebView is built with it, and
     * observeViewModel must run after both, because its observers and subscriptions call into
     * them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityTracker.start()
        ActivityTracker.register(this)
        RunController.restoreRunState()
        RunController.registerHomepageListener()
        PasskeyBridge.updatePasskeyState()
        walletVM = WalletViewModel()
        mWebView = CustomWebView(this, walletVM, this)

        // WebView setup: a 1x1 view that runs the wallet scripts
        val params = ViewGroup.LayoutParams(1, 1)
        mWebView.layoutParams = params
        // The WebView is added over the Flutter content at 1x1 pixel, so it stays attached and can
        // run scripts while taking almost no screen space.
        addContentView(mWebView, params)
        observeViewModel()
        requestNotificationPermission()
        fetchFcmToken()
    }

    /**
     * Removing the EventBus subscriptions stops the bus from calling into this destroyed activity;
     * the LiveData observers need no removal since they were registered with this activity as
     * lifecycle owner.
     */
    override fun onDestroy() {
        super.onDestroy()
        RunController.unregisterListeners()
        activateWalletSubscription?.let {
            it.remove()
        }
        walletSubscription?.remove()
        passkeySubscription?.remove()
        mWebView.destroy()
    }

    /**
     * FlutterBoost route name of the Flutter page this container opens.
     */
    override fun getUrl(): String {
        return "homepage"
    }

    override fun getUrlParams(): Map<String?, Any?>? {
        // passKey carries PasskeyBridge.isPasskeyOpen as it is when FlutterBoost asks for the
        // parameters.
        return mutableMapOf("passKey" to PasskeyBridge.isPasskeyOpen)
    }

    override fun getBackgroundMode(): BackgroundMode {
        return BackgroundMode.transparent
    }

    /**
     * Back on the homepage moves the whole task to the background instead of finishing this
     * activity; elsewhere the default handling runs.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (RunController.onHomepage) {
                moveTaskToBack(true)
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Passkey state is refreshed on every return to the foreground; ForegroundTracker is marked
     * resumed only when the user is not in quick-login mode.
     */
    override fun onResume() {
        super.onResume()
        Log.d(tag, "walletWebviewonResume")
        PasskeyBridge.updatePasskeyState()
        if (!UserManager.isQuickLogin) {
            ForegroundTracker.setResumed(true)
        }
    }

    /**
     * Parses the JSON result of a WebView script call into a mutable map; with Gson and this type
     * token, JSON numbers arrive as Double. For getPrivateKey and getMnemonic a String "data"
     * value is replaced by its AesCipher.decrypt output, e.g. {"data":"<cipher>"} becomes
     * {"data":"<plain>"}; other methods and non-string data pass through unchanged before the map
     * is posted on "wallet_native".
     */
    override fun onMethodResult(maps: String, method: String) {
        val type = object : TypeToken<Map<String, Any>>() {}.type
        val map = Gson().fromJson<MutableMap<String, Any?>>(maps, type)
        if (method == "getPrivateKey"){
            if (map["data"] is String){
                map["data"] = AesCipher.decrypt(map["data"] as String)
            }
        }
        if (method == "getMnemonic"){
            if (map["data"] is String){
                map["data"] = AesCipher.decrypt(map["data"] as String)
            }
        }

        EventBus.instance.post("wallet_native", map)
    }


        /**
         * A failed token fetch is ignored; on success the result is cast to String and handed to
         * walletVM.updateUserValue.
         */
        private fun handleFcmToken(task: Task<*>) {
            if (!task.isSuccessful) return
            val token = task.result as String
            walletVM.updateUserValue(token)
            }
        /**
         * Receives the failure of the sign-in result task in handleSignInResult and only logs it.
         */
        private fun onSignInFailed(e: Exception) {
        Log.e(tag, "Unable to sign in.", e)
    }

    /**
     * The passkey request code is checked first and returns early after posting a close event with
     * UserManager.po as route. For the sign-in code, only RESULT_OK with non-null data goes on to
     * handleSignInResult; a cancel or missing data just clears the loading flag the Google steps
     * turned on.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PasskeyBridge.getRequestCodeOpen()) {
            EventBus.instance.post("close", mapOf("route" to UserManager.po))
            return
        }
        if (requestCode == signInRequestCode) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                handleSignInResult(data)
            } else {
                walletVM.loading.set(false)
            }
        }
    }
    /**
     * Opens the GoogleAuthDialog through showUpgradeDialog.
     */
    override fun onFaRequired() {
          showUpgradeDialog()
    }

    private fun onJsEvaluated(result: String) {}

    private fun onJsEvaluatedWithArgs(result: String) {}



    /**
     * data["method"] names a JS function, optionally with a prefix before the first dot, and
     * data["args"] its string arguments. A missing method does nothing; missing or empty args call
     * the function with no arguments. Example: method "wallet.sign" with args ["a"] appends "sign"
     * to currentEventName and evaluates javascript:wallet.sign('a').
     */
    private fun handleWalletBridgeCall(eventName: String?, data: Map<String?, Any?>) {
        Logger.log(tag, "$eventName$data")
        val methodName = data["method"] as? String
        // The cast checks only that the value is a List, since element types are erased, so every
        // element is expected to be a String when the escaping below runs.
        val args = data["args"] as? List<String>

        Logger.log(tag, "$methodName$args")
        if (methodName != null) {
            val dotIndex = methodName.indexOf('.')
            val eventSub = if (dotIndex != -1) methodName.substring(dotIndex + 1) else methodName
            // Appends rather than replaces, so calls accumulate: "sign" then "send" leaves the
            // name ending in "signsend".
            UserManager.currentEventName = UserManager.currentEventName + eventSub

            // Backslashes are escaped first so the backslashes added for quotes and line breaks
            // are not escaped again; e.g. the argument it's becomes 'it\'s', and a newline becomes
            // the two characters \n.
            if (args != null && args.isNotEmpty()) {
                // each argument becomes a single-quoted JS string literal
                val formattedArgs = args.joinToString(",") {
                    "'" + it.replace("\\", "\\\\").replace("'", "\\'")
                        .replace("\n", "\\n").replace("\r", "\\r") + "'"
                }
                val jsCode = "javascript:$methodName($formattedArgs)"
                Logger.log(tag, jsCode)
                mWebView.evaluateJavascript(jsCode) { onJsEvaluatedWithArgs(it) }
            } else {
                val jsCode = "javascript:$methodName()"
                Logger.log(tag, jsCode)
                mWebView.evaluateJavascript(jsCode) {  onJsEvaluated(it) }
            }
        }
    }

    /**
     * Logs every event, but an event within 3000 ms of the last accepted one returns before
     * changing anything: events at 10000 and 12500 ms run only the first, and one at 13100 ms runs
     * again.
     */
    private fun handleActivateWalletCall(eventName: String?, data: Map<String?, Any?>) {
        Logger.print("---------------$eventName$data")
        val activateWallet = data["activateWallet"]
        val acc = data["addr"]
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastWalletCallTime < 3000) return
        lastWalletCallTime = currentTime
        // goNoAdr becomes true only for an empty string address; any other value, including a
        // missing one, sets it false.
        if (acc is String) {
            UserManager.goNoAdr = acc.isEmpty()
        } else {
            UserManager.goNoAdr = false
        }
        // Any Boolean, true or false, triggers refreshToken; a missing or non-Boolean value skips
        // it.
        if (activateWallet is Boolean) {
            walletVM.refreshToken()
        }
    }

    /**
     * A missing or non-Boolean "passkey" value is ignored; true registers a passkey and false
     * removes it through walletVM.
     */
    private fun handlePasskeyCall(eventName: String?, data: Map<String?, Any?>) {
        val flag = data["passkey"]
        if (flag !is Boolean) return
        if (flag) {
            walletVM.registerPasskey()
        } else {
        walletVM.removePasskey()
    }
    }

    /**
     * Starts the sign-in intent from the Drive-scoped client; it runs only after signOutGoogle's
     * sign-out succeeds, so every Google cloud step starts from a signed-out client, and the
     * result arrives in onActivityResult.
     */
    private fun invokeSignOutCallback(client: GoogleSignInClient) {
        val intent = client.signInIntent
        startActivityForResult(intent, signInRequestCode)
    }
    /**
     * Builds a Drive client for the signed-in account limited to the drive-file scope, then
     * branches on walletVM.isFidoDone: false creates the Drive file, stores its id and starts the
     * cloud backup; true reads the file into cloudFilePwdEncryption and decrypts it in the
     * WebView. An empty result or an exception clears loading and shows the matching error text
     * from UserManager.stringBean.
     */
    fun handleSignInResult(completedTask: Intent?) {
        val task = GoogleSignIn.getSignedInAccountFromIntent(completedTask)

        task.addOnSuccessListener { googleAccount ->
            val credential = GoogleAccountCredential.usingOAuth2(
                this, Collections.singleton(DriveScopes.DRIVE_FILE)
            )
            credential.selectedAccount = googleAccount.account
            val jsonFactory = GsonFactory()
            val driveInstance = Drive.Builder(
                AndroidHttp.newCompatibleTransport(), jsonFactory, credential
            ).setApplicationName("STEPN GO").build()
            driveService = DriveServiceHelper(driveInstance)

            // This scope is not tied to the activity lifecycle, so the Drive work is not cancelled
            // when the activity is destroyed.
            CoroutineScope(Dispatchers.Main).launch {
                if (!walletVM.isFidoDone) {
                    try {
                        val fileId = driveService?.createFile()
                        // A null helper result and an empty id are both treated as failure.
                        if (fileId.isNullOrEmpty()) {
                            walletVM.loading.set(false)
                            val config = UserManager.stringBean.get()
                            ToastUtil.show(config?.google_backup_error)
                            return@launch
                        }
                        UserManager.setFileGoogleId(fileId)
                        Logger.log("google fileId" , fileId)
                        // googleBound is set only after a non-empty id has been stored.
                        walletVM.googleBound.set(true)
                        startCloudBackup()
                    } catch (_: Exception) {
                        walletVM.loading.set(false)
                        val config = UserManager.stringBean.get()
                        ToastUtil.show(config?.google_backup_error)
                    }
                    // Ends the backup branch so the restore code below runs only when isFidoDone
                    // is true.
                    return@launch
                }

                try {
                    // A non-null read result is stored before the empty check, so an empty one is
                    // written on the error branch too.
                    val content = driveService?.readFile()
                    if (content != null) UserManager.cloudFilePwdEncryption = content
                    if (content.isNullOrEmpty()) {
                        walletVM.loading.set(false)
                        val config = UserManager.stringBean.get()
                        ToastUtil.show(config?.google_download_error)
                    } else {
                        reloadWebView()
                    }
                } catch (_: Exception) {
                    walletVM.loading.set(false)
                    val config = UserManager.stringBean.get()
                    ToastUtil.show(config?.google_download_error)
                }
            }
        }.addOnFailureListener { e -> onSignInFailed(e) }
    }

    /**
     * optionsInitialized is set before building, so the option objects are built at most once per
     * activity instance; the session cookie injection still runs on every call, i.e. on each true
     * loginSuccess.
     */
    private fun prepareGoogleSignIn() {
        if (!optionsInitialized) {
            optionsInitialized = true
            if (signInOptions == null) {
                signInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(getString(R.string.facebook_client_id))
                    .requestEmail()
                    .build()
            }
            if (driveSignInOptions == null) {
                driveSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .requestScopes(Scope(DriveScopes.DRIVE_FILE))
                    .build()
            }
        }
        mWebView.injectSessionCookie()
    }

    /**
     * Only ConnectionResult.SUCCESS counts; any other status, such as an update being required, is
     * treated as unavailable.
     */
    fun isGooglePlayServicesAvailable(): Boolean {
        val api = GoogleApiAvailabilityLight.getInstance()
        return api.isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS
    }

    /**
     * Without Play services no token is requested, so updateUserValue is not reached from here.
     */
    fun fetchFcmToken() {
        if (isGooglePlayServicesAvailable()) {
            FirebaseMessaging.getInstance().token.addOnCompleteListener { handleFcmToken(it) }
        }
    }

    // Request POST_NOTIFICATIONS (Android 13+) together with ACTIVITY_RECOGNITION
    fun requestNotificationPermission() {
         // Runs only on API 33 and above while notifications are not yet granted; below that,
         // nothing is requested here, activity recognition included. Either branch requests the
         // same two permissions under ACTIVITY_RECOGNIZE_QUEUEST_CODE, so one result covers both.
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                 ContextCompat.checkSelfPermission(this,
                         Manifest.permission.POST_NOTIFICATIONS
                 ) != PackageManager.PERMISSION_GRANTED) {
             if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                 requestPermissions(arrayOf(
                         Manifest.permission.POST_NOTIFICATIONS,Manifest.permission.ACTIVITY_RECOGNITION),
                         RequestCodes.ACTIVITY_RECOGNIZE_QUEUEST_CODE.code())
             } else {
                 requestPermissions(
                     arrayOf(
                         Manifest.permission.POST_NOTIFICATIONS,Manifest.permission.ACTIVITY_RECOGNITION), RequestCodes.ACTIVITY_RECOGNIZE_QUEUEST_CODE.code()
                 )
             }
         }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The worker is enqueued only if activity recognition ended up granted; a
        // notification-only grant does not start it, and each matching result enqueues a new
        // one-time request.
        if (requestCode == RequestCodes.ACTIVITY_RECOGNIZE_QUEUEST_CODE.code() && ContextCompat.checkSelfPermission(this, Manifest.permission.ACTIVITY_RECOGNITION) == PackageManager.PERMISSION_GRANTED) WorkManager.getInstance(this).enqueue(OneTimeWorkRequest.from(ActivityRecognitionWorker::class.java))
    }

    /**
     * driveSignInOptions!! throws unless prepareGoogleSignIn has already run, which happens on a
     * true loginSuccess; the Google cloud steps depend on that order.
     */
    private fun signOutGoogle() {
        val options = driveSignInOptions!!
        val client = GoogleSignIn.getClient(this, options)
        client.signOut().addOnSuccessListener { invokeSignOutCallback(client) }
    }

    fun showBackupDialog() {
        dismissAllDialogs()
        if (backupDialog == null) {
            backupDialog = CreatePasswordDialog(context, walletVM)
        }
        backupDialog?.show()
    }

    /**
     * Holds a DownloadPhraseDialog; onPasswordRequired opens it.
     */
    fun showPasswordDialog() {
        dismissAllDialogs()
        if (passwordDialog == null) {
            passwordDialog = DownloadPhraseDialog(context, walletVM)
        }
        passwordDialog?.show()
    }

    /**
     * Holds a BackupPhraseDialog; opened by the forget-password download step, onAddressSaved and
     * onWalletReady.
     */
    fun showLoginDialog() {
        dismissAllDialogs()
        if (loginDialog == null) {
            loginDialog = BackupPhraseDialog(context, walletVM)
        }
        loginDialog?.show()
    }

    /**
     * Holds a GoogleAuthDialog; opened by onFaRequired and the UPTOENTER step.
     */
    fun showUpgradeDialog() {
        dismissAllDialogs()
        if (upgradeDialog == null) {
            upgradeDialog = GoogleAuthDialog(context, walletVM)
        }
        upgradeDialog?.show()
    }

    /**
     * Holds an InputPasswordDialog; opened after onAccountCreated.
     */
    fun showPasskeyDialog() {
        dismissAllDialogs()
        if (passkeyDialog == null) {
            passkeyDialog = InputPasswordDialog(context, walletVM)
        }
        passkeyDialog?.show()
    }

    /**
     * Holds an InputPhraseDialog for the UPTOPHRASE step.
     */
    fun showPhraseDialog() {
        dismissAllDialogs()
        if (phraseDialog == null) {
            phraseDialog = InputPhraseDialog(context, walletVM)
        }
        phraseDialog?.show()
    }

    /**
     * Holds an UpdatePasswordDialog; opened by onForgetPassword.
     */
    fun showCloudDownloadDialog() {
        dismissAllDialogs()
        if (cloudDownloadDialog == null) {
            cloudDownloadDialog = UpdatePasswordDialog(context, walletVM)
        }
        cloudDownloadDialog?.show()
    }

    /**
     * Passes the literal "1" with the stored password and file id to walletVM.sendUserInfo; both
     * the Drive backup path and the sheet's onSaved end here.
     */
    fun startCloudBackup() {
        val pwd = UserManager.cloudFilePwd
        val fileId = UserManager.fileID

        walletVM.sendUserInfo("1", pwd, fileId)
    }

    /**
     * Registers everything that drives the login flow. Call it only once: each call adds more
     * observers and overwrites the subscription fields, leaving earlier subscriptions registered
     * and beyond onDestroy's reach.
     */
    fun observeViewModel() {
        // Runs only for contact users, before any observer below is attached.
        if (            UserManager.isContact){
            walletVM.checkFileLogin()
        }
        walletVM.cloudNext.observe(this, Observer {
            if (!it) return@Observer
            // If both addresses are known and differ ignoring case (0xAB and 0xab match, 0xAB and
            // 0xCD do not), LoginActivity opens with no transition animation. Otherwise, a stored
            // mnemonic finishes the flow.
            if (UserManager.addressFslLogin.isNotEmpty() && UserManager.address.isNotEmpty() && !UserManager.addressFslLogin.equals(UserManager.address, ignoreCase = true)){
                dismissAllDialogs()
                startActivity(Intent(this, LoginActivity::class.java))
                overridePendingTransition(0, 0)
            }
            else if (UserManager.mnemonicPhrase.isNotEmpty()) {
                ForegroundTracker.reset()
                // goNoAdr picks refreshTokenEnd over just clearing loading, and is reset so it
                // applies to one completion only.
                if (UserManager.goNoAdr){
                    walletVM.refreshTokenEnd()
                    UserManager.goNoAdr = false
                }else{
                    walletVM.loading.set(false)
                }
                dismissAllDialogs()
            }
        })
        // data!! throws if a publisher posts null data; all three handlers expect a map on every
        // event.
        walletSubscription = EventBus.instance.subscribe("wallet") { event: String?, data: Map<String?, Any?>? ->
            this.handleWalletBridgeCall(event, data!!)
        }

        activateWalletSubscription = EventBus.instance.subscribe("activateWallet") { event: String?, data: Map<String?, Any?>? ->
            this.handleActivateWalletCall(event, data!!)
        }

        passkeySubscription = EventBus.instance.subscribe("passkey") { event: String?, data: Map<String?, Any?>? ->
            this.handlePasskeyCall(event, data!!)
        }

        // passkeyRemoved and passkeyVerified keep PasskeyBridge in step: removal closes it,
        // verification opens it, and false values change nothing.
        walletVM.passkeyRemoved.observe(this, Observer {
            if (it) {
                PasskeyBridge.isPasskeyOpen = false
                PasskeyBridge.updatePasskeyState(false)
            }
        })
        // A failed token refresh logs the user out and opens LoginActivity; this activity is not
        // finished.
        walletVM.refreshFailed.observe(this, Observer {
            if (it) {
                UserManager.logOut()
                startActivity(Intent(this, LoginActivity::class.java))
                overridePendingTransition(0, 0)
            }
        })
        walletVM.passkeyVerified.observe(this, Observer {
            if (it){
                PasskeyBridge.isPasskeyOpen = true
                PasskeyBridge.updatePasskeyState(true)
            }
        })
        // When registration options are ready, walletVM.registerJson becomes the Credential
        // Manager public-key creation request; the response JSON read from the result bundle goes
        // to verifyPasskey. A missing response or any exception, a user cancel included, clears
        // loading and shows a toast.
        walletVM.passkeyRegistered.observe(this, Observer {
            if (!it) return@Observer
            val manager = CredentialManager.create(this)
            val createRequest = CreatePublicKeyCredentialRequest(
                walletVM.registerJson,
                preferImmediatelyAvailableCredentials = false
            )
            // lifecycleScope cancels the request if the activity is destroyed first.
            lifecycleScope.launch {
                try {
                    val result = manager.createCredential(this@DefaultFlutterActivity, createRequest)
                    val registrationResponseJson =
                        result.data.getString("androidx.credentials.BUNDLE_KEY_REGISTRATION_RESPONSE_JSON")
                    if (registrationResponseJson != null) {
                        walletVM.verifyPasskey(registrationResponseJson)
                    } else {
                        walletVM.loading.set(false)
                        ToastUtil.show("error")
                    }
                } catch (e: Exception) {
                    walletVM.loading.set(false)
                    ToastUtil.show(e.message)
                    Logger.log(tag, e.message)
                }
            }
        })
        // Runs on every change of loading: true shows the overlay, false dismisses it.
        walletVM.loading.addPropertyChangedCallback { _, _ ->
            if (walletVM.loading.get()) {
                updateOverlay()
            } else {
                overlayHelper?.dismiss()
            }
        }
        // Only a true value prepares the Google sign-in options that signOutGoogle needs later.
        walletVM.loginSuccess.observe(this, Observer { success ->
            if (!success) return@Observer
            prepareGoogleSignIn()
        })

        // Observe navigation steps
        walletVM.navigationStep.observe(this, Observer { step ->
            walletVM.passkeyFlowDone.value = true
            // passkeyFlowDone is set for every step, matched or not. Steps are compared with
            // LoginStep ordinals, so navigationStep carries Int enum positions, and reordering
            // LoginStep changes which branch runs.
            when (step) {
                // LiveData already delivers on the main thread, so runOnUiThread runs the call
                // right away.
                LoginStep.UPTOFA.ordinal -> runOnUiThread { mWebView.getEncryptedChainKeys()}
                LoginStep.UPTODOWNLOAD.ordinal -> {
                    // Forget-password skips the old-key fetch: local token encryption is cleared,
                    // isFidoDone is set so a later Google sign-in takes the restore branch, and
                    // the phrase login dialog opens.
                    if (UserManager.forgetPassword) {
                        walletVM.loading.set(false)
                        UserManager.putLocalTokenEncryptionEmpty()
                        walletVM.isFidoDone = true
                        showLoginDialog()
                    } else {
                        mWebView.getEncryptedChainKeysOld()
                    }
                }
                LoginStep.UPTOPHRASE.ordinal -> showPhraseDialog()
                LoginStep.UPTOENTER.ordinal -> showUpgradeDialog()
                LoginStep.TOCHECKPHRASE.ordinal -> {
                    UserManager.inputPhrase = true
                    // A non-empty password wins over downloadCode. When
                    // NumberFormats.containsSpace reports no space, the input is treated as the
                    // encrypted cloud file value and decrypted in the WebView; a phrase such as
                    // "alpha beta gamma" is AES-encrypted into mnemonicPhrase and used to generate
                    // the wallet.
                    val phrase = walletVM.phrase.get().toString().trim()
                    if (walletVM.password.get().toString().isNotEmpty()) {
                        UserManager.pwd = walletVM.password.get().toString()
                    } else {
                        UserManager.pwd = walletVM.downloadCode.get().toString()
                    }
                    if (!NumberFormats.containsSpace(phrase)) {
                        UserManager.inputPhraseencrypt = true
                        UserManager.cloudFilePwdEncryption = phrase
                        mWebView.decryptCloudFile()
                    } else {
                        UserManager.mnemonicPhrase = AesCipher.encrypt(walletVM.phrase.get().toString().trim())
                        mWebView.callGenerateWallet(UserManager.mnemonicPhrase)
                    }
                }
                // Both Google steps turn loading on and sign out before a fresh sign-in; backup
                // versus restore is decided later by isFidoDone in handleSignInResult.
                LoginStep.GOOGLECLOUDDOWNLOAD.ordinal,
                LoginStep.GOOGLECLOUDBACKUP.ordinal -> {
                    walletVM.loading.set(true)
                    signOutGoogle()
                }
                LoginStep.ICLOUDDOWNLOAD.ordinal,
                LoginStep.ICLOUDBACKUP.ordinal -> {
                    walletVM.loading.set(true)
                    if (sheetHelper == null) {
                        sheetHelper = WalletWebviewDialog(this, walletVM).also { it.listener = this }
                    }
                    // ICLOUDDOWNLOAD passes mode 4 and ICLOUDBACKUP passes 5; the sheet object is
                    // reused, so only the mode changes between calls.
                    val mode = if (step == LoginStep.ICLOUDDOWNLOAD.ordinal) {
                        4
                    } else {
                        5
                    }
                    sheetHelper?.setMode(mode)
                }
            }
        })
    }
    /**
     * Dismisses only the sheet; the object is kept for the next iCloud step.
     */
    override fun onDismiss() {
        sheetHelper?.dismiss()
    }

    /**
     * Picks the step after an address is saved, in this order: contact users finish via cloudNext;
     * a pending file bind opens the backup password dialog; phrase input opens the login dialog
     * with isFidoDone cleared, so a Google sign-in will back up; otherwise the flow finishes via
     * cloudNext.
     */
    override fun onAddressSaved() {
        if (UserManager.isContact){
            walletVM.cloudNext.value = true
            return
        }
        if (walletVM.isNeedFileBind) {
            walletVM.loading.set(false)
            showBackupDialog()
        } else if (UserManager.inputPhrase){
            walletVM.loading.set(false)
            walletVM.isFidoDone = false
            showLoginDialog()
        }else {
            walletVM.cloudNext.value = true
        }
    }

    /**
     * A single LoadingDialog is created and reused; if it is already showing it is dismissed and
     * shown again.
     */
    private fun updateOverlay() {
        if (overlayHelper==null) {
            overlayHelper = LoadingDialog(this)
        }
        if (overlayHelper?.isShowing()==true){
            overlayHelper?.dismiss()
        }
        overlayHelper?.show()
    }

    /**
     * Marks the FA as bound and isFidoDone as true, so a Google step taken from the password
     * dialog restores rather than backs up.
     */
    override fun onPasswordRequired() {
        walletVM.passkeyFlowDone.value = true

        walletVM.isFaBound = true
        walletVM.loading.set(false)
        walletVM.isFidoDone = true
        showPasswordDialog()
    }
    /**
     * Local token encryption is saved first. Phrase input, or an FA that is not bound, opens the
     * login dialog with isFidoDone false (backup side); a bound FA finishes through cloudNext.
     */
    override fun onWalletReady() {
        walletVM.loading.set(false)
        UserManager.putLocalTokenEncryption(UserManager.localTokenEncryption)
        if (UserManager.inputPhrase) {
            walletVM.isFidoDone = false
            showLoginDialog()
            return
        }
        if (walletVM.isFaBound) {
            walletVM.cloudNext.value = true
            return
        }
        walletVM.isFidoDone = false
        showLoginDialog()
    }
    override fun onAccountCreated() {
        walletVM.loading.set(false)
        showPasskeyDialog()
    }
    /**
     * Marks appleBound and starts the same backup call as the Drive path, with loading on.
     */
    override fun onSaved() {
        walletVM.loading.set(true)
        walletVM.appleBound.set(true)
        startCloudBackup()
    }
    override fun onForgetPassword() {
        walletVM.loading.set(false)
        showCloudDownloadDialog()
    }
    /**
     * Loading stays on while the WebView decrypts the restored file.
     */
    override fun onRestored() {
        walletVM.loading.set(true)
        reloadWebView()
    }
    /**
     * Dismisses each of the seven dialogs that has been created; the sheet and the overlay are
     * left as they are.
     */
    private fun dismissAllDialogs() {
        backupDialog?.dismiss()
        cloudDownloadDialog?.dismiss()
        passkeyDialog?.dismiss()
        passwordDialog?.dismiss()
        loginDialog?.dismiss()
        upgradeDialog?.dismiss()
        phraseDialog?.dismiss()
    }
    /**
     * Asks the WebView to decrypt the cloud file; called after a Drive read stores
     * cloudFilePwdEncryption and after onRestored.
     */
    fun reloadWebView() {
        mWebView.decryptCloudFile()
    }
}
