/*
 * Hosts a wallet web page in a WebView and drives its crypto steps from native code: Kotlin calls
 * page functions through evaluateJavascript, and the page answers by posting JSON to the TOASTER
 * bridge. JsBridge moves each reply onto the UI thread, and handleBridgeCall routes it by its
 * method field to a handler that updates UserManager and often fires the next page call. The usual
 * chain runs getEncryptedChainKeys, then encryption and encryptMnemonic, and ends in onWalletReady
 * once both encrypted values exist; a setSession reply leads on to createAccount and
 * generateWallet. pageLoaded and sessionPending defer session injection until onPageFinished, and
 * WebViewCallback carries results back to the host.
 */
package app.webview

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONException
import com.alibaba.fastjson.JSONObject
import logging.Logger
import app.prefs.JsMethod
import app.constants.PrefKey
import storage.KeyValueStore
import toast.ToastUtil
import app.util.JsonStringUtils
import app.wallet.WalletViewModel
import com.ellero.app.data.UserManager
import com.ellero.app.net.ApiUrl

/**
 * Setup and the first page load run from init, so the page starts loading ApiUrl.webViewUrl as
 * soon as the view is constructed.
 */
class CustomWebView(
    context: Context,
    val vm: WalletViewModel,
    val listener: WebViewCallback,
    attrs: AttributeSet? = null
) : WebView(context, attrs) {

    /**
     * Host-side callbacks; all of them are invoked from code dispatched through runOnUiThread, so
     * they run on the UI thread.
     */
    interface WebViewCallback {
        fun onPasswordRequired()
        fun onFaRequired()
        fun onForgetPassword()
        fun onWalletReady()
        fun onAddressSaved()
        fun onDismiss()
        fun onAccountCreated()
        fun onMethodResult(msg: String, method: String)
    }

    private val LOG_TAG = "CustomWebView"
    /**
     * True between onPageFinished and the next onPageStarted; injectSessionCookie checks it to
     * decide whether to run now or defer.
     */
    private var pageLoaded = false
    /**
     * Set when injectSessionCookie is called before the page finished loading, so onPageFinished
     * performs the injection instead.
     */
    private var sessionPending = false
    /**
     * Once handleDecryptMnemonic sets it, the encryption handlers stop firing onWalletReady, and
     * the flow goes on through generateWallet.
     */
    private var walletRequested = false

    init {
        setupWebView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        // Needed because every wallet operation here is a call into page script.
        settings.javaScriptEnabled = true
        settings.useWideViewPort = false
        settings.setSupportZoom(true)
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        settings.supportMultipleWindows()
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.allowFileAccess = true
        settings.setNeedInitialFocus(true)
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.loadWithOverviewMode = true
        settings.loadsImagesAutomatically = true      //加载图片
        settings.allowFileAccessFromFileURLs = true     // 解决JS跨域问题
        settings.allowUniversalAccessFromFileURLs = true // 解决JS跨域问题
        // This false overrides the earlier setSupportZoom(true), so zoom ends up disabled.
        settings.setSupportZoom(false)
        settings.builtInZoomControls = false // 不显示缩放按钮
        settings.displayZoomControls = false
        settings.domStorageEnabled = true


        settings.allowContentAccess = true
        // 开启 DOM storage API 功能
        settings.domStorageEnabled = true

        webViewClient = PageWebViewClient()
        // Replies from page script reach the native side as calls to TOASTER.Toaster on this
        // object.
        addJavascriptInterface(JsBridge(context), "TOASTER")

        Logger.log("---------------natice")

        // Loading begins during construction, so injectSessionCookie called right after creating
        // the view normally finds pageLoaded false and defers.
        loadUrl(ApiUrl.webViewUrl)
    }

    inner class PageWebViewClient : BaseWebViewClient(this@CustomWebView, this@CustomWebView.context) {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                pageLoaded = true
                // A pending session takes priority; otherwise a quick-login user who has a stored
                // phrase, or a contact user, gets a wallet generated straight away.
                if (sessionPending) {
                    injectSessionCookie()
                } else if (UserManager.isQuickLogin && (UserManager.mnemonicPhrase.isNotEmpty() || UserManager.isContact )) {
                    callGenerateWallet(UserManager.mnemonicPhrase)
                }
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Cleared so that session injection requested during a new load waits until this
                // page finishes.
                pageLoaded =false
                visibility = VISIBLE
            }
        }


    inner class JsBridge(private val context: Context) {
        @JavascriptInterface
        fun Toaster(values: String) {
            Log.d(LOG_TAG, "walletWebview")
            val msg = JsonStringUtils.unquote(values)
            // An empty message only clears the loading flag; a non-empty one is dispatched only
            // when the context is an Activity and is dropped otherwise.
            if (msg.isNotEmpty()) {
                (context as? Activity)?.runOnUiThread { dispatchMessage(values, msg) }
            } else {
                vm.loading.set(false)
            }
        }

        private fun dispatchMessage(values: String, msg: String) {
            // Parse or handler failures fall through to onDismiss; a successful dispatch returns
            // early so the host is not dismissed.
            try {
                val jObject = JSON.parseObject(msg)

                handleBridgeCall(jObject, values)
                return
            } catch (e: JSONException) {
                e.printStackTrace()
                Log.d(LOG_TAG, "error: " + e.message)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            listener.onDismiss()
        }
    }

    private fun handleBridgeCall(jObject: JSONObject, values: String) {
        val method = jObject.getString("method")
        val msg = jObject.getString("msg")
        // A method named in UserManager.currentEventName wins over every other branch: the raw
        // reply goes to onMethodResult and that name is cut from the string. For example, with
        // currentEventName "generateWalletencryption" and method "encryption", the listener is
        // called and the string becomes "generateWallet".
        if (method.isNotEmpty() && UserManager.currentEventName.contains(method)) {
            listener.onMethodResult(values, method)
            UserManager.currentEventName = UserManager.currentEventName.replace(method, "")
        } else if (!msg.isNullOrEmpty()) {
            vm.loading.set(false)
            ToastUtil.show(msg)
        } else if (method== JsMethod.getEncryptedChainKeys.value) {
            handleChainKeysResponse(jObject)
        } else if (method == JsMethod.setSession.value) {
            startAccountSetup()
        } else if (method == JsMethod.createAccount.value) {
            handleCreateAccount(jObject)
        } else if (method ==  JsMethod.generateWallet.value){
            handleGenerateWallet(jObject)
        } else if (method == JsMethod.encryption.value) {
            handleEncryptionResponse(jObject)
        } else if (method == JsMethod.encryptMnemonic.value) {
            handleEncryptMnemonic(jObject)
        } else if (method == JsMethod.decryptMnemonic.value) {
            handleDecryptMnemonic(jObject)
        }
    }

    fun injectSessionCookie() {
        // Before the page is ready the request is only recorded; onPageFinished calls back here
        // once loading ends.
        if (!pageLoaded!!) {
            sessionPending = true
            return
        }
        sessionPending = false
        val cookies = KeyValueStore.getInstance().getString(PrefKey.HEADERCOOKIE.value, "")!!
        var sessionId: String? = null
        // groups[0] is the whole match, so the value passed on keeps the SESSIONIDD2= prefix; with
        // no match sessionId stays null and the page receives the text null.
        val matcher = Regex("SESSIONIDD2=([^;]+)").find(cookies)
        if (matcher != null) {
            val matchedCookie = matcher.groups[0]
            if (matchedCookie != null) sessionId = matchedCookie.value
        }
        evaluateJavascript("javascript:window.setSession('" + sessionId + "')") { s -> ignoreResult(s) }
    }

    /**
     * Picks the status flag and credentials from the current flow: a forgotten password sends
     * status 0 with an empty password, the Google code as email and a cleared
     * localTokenEncryption; file binding sends status 1 with vm.password; otherwise status 0 with
     * the download code, plus the Google code when UserManager.fa is set and the code is
     * non-empty.
     */
    fun getEncryptedChainKeys() {
        var password: String? = ""
        var email: String? = ""
        var status = 0
        if (UserManager.forgetPassword) {
            UserManager.localTokenEncryption = ""
            email = vm.googleCode.get().toString()
        } else if (vm.isNeedFileBind) {
            status = 1
            password = vm.password.get().toString()
        } else {
            password = vm.downloadCode.get().toString()
            if (UserManager.fa) email = if (!vm.googleCode.get().isNullOrEmpty()) vm.googleCode.get().toString() else ""
        }

        // Stored before the call because later encryption steps reuse UserManager.pwd as the
        // password.
        UserManager.pwd = password!!
        // JSON.toJSONString turns each value into a quoted JavaScript string literal; the page's
        // reply is routed to handleChainKeysResponse.
        evaluateJavascript("javascript:EncryptBase.getEncryptedChainKeys($status,${JSON.toJSONString(password)},${JSON.toJSONString(email)})") { s ->
            onChainKeysResult(s)
        }
    }

    /**
     * Always sends status 0, the download code and an empty email, and calls
     * UserManager.getKeyEntry first.
     */
    fun getEncryptedChainKeysOld() {

        UserManager.pwd = vm.downloadCode.get().toString()
        UserManager.getKeyEntry()
        evaluateJavascript("javascript:EncryptBase.getEncryptedChainKeys(0," + JSON.toJSONString(vm.downloadCode.get().toString()) + ",'')") { s ->
            onChainKeysOldResult(s)
        }
    }

    fun callDecryptMnemonic(pwd: String, encryptedKey: String) {
        // The page's reply is handled by handleDecryptMnemonic, which stores the decrypted phrase.
        evaluateJavascript("javascript:decryptMnemonic('$pwd','$encryptedKey')") { s -> ignoreDecryptResult(s) }
    }

    fun decryptCloudFile() {
        callDecryptMnemonic(UserManager.cloudFilePwd, UserManager.cloudFilePwdEncryption)
    }

    fun callEncryption(pwd: String, key: String) {
        // pwd is JSON-quoted while key goes between single quotes; handleEncryptionResponse later
        // tells the calls apart by these params.
        evaluateJavascript("javascript:EncryptBase.encryption(${JSON.toJSONString(pwd)},'$key')") { s -> ignoreEncryptResult(s) }
    }

    fun callEncryptMnemonic( key: String, pwd: String) {
        // The first argument is the key; handleEncryptMnemonic identifies each result by comparing
        // params[0] with the stored keys.
        evaluateJavascript("javascript:encryptMnemonic('$key','$pwd')") { s -> ignoreEncryptMnemonicResult(s) }
    }

    fun callGenerateWallet(mnemonic: String) {
        // The derived address comes back as a generateWallet bridge message for
        // handleGenerateWallet.
        evaluateJavascript("javascript:generateWallet('$mnemonic')") { s -> ignoreGenerateWalletResult(s) }
    }

    /**
     * Reached after the page confirms setSession: contact users derive a wallet from the stored
     * phrase, file-bind users have the page create a new account, and anyone else is reported to
     * the host as created.
     */
    private fun startAccountSetup() {
        if (UserManager.isContact) {
            callGenerateWallet(UserManager.mnemonicPhrase)
        } else if (vm.isNeedFileBind) {
            evaluateJavascript("javascript:createAccount()") { s -> ignoreResult(s) }
        } else {
            listener.onAccountCreated()
        }
    }

    private fun handleChainKeysResponse(jObject: JSONObject) {
        try {
            // A missing data object throws and ends the chain with a toast of the exception
            // message.
            val data = jObject.getJSONObject("data")
            UserManager.putLocalToken(data.getString("localToken"))
            UserManager.putPWD()
            // Branch order matters: file binding encrypts the password under localToken and the
            // phrase under cloudFilePwd when a phrase is held; a forgotten password hands over to
            // the host; a missing local encryption either asks for a password or ends with FA or a
            // contact message; otherwise the password is re-encrypted to unlock the stored phrase.
            if (vm.isNeedFileBind) {
                UserManager.cloudFilePwd = data.getString("cloudFilePwd")
                if (UserManager.localToken.isNotEmpty() && UserManager.mnemonicPhrase.isNotEmpty()) {
                    callEncryption(UserManager.pwd, UserManager.localToken)
                }

                if (UserManager.cloudFilePwd.isNotEmpty() && UserManager.mnemonicPhrase.isNotEmpty()) {
                    callEncryptMnemonic(UserManager.cloudFilePwd, UserManager.mnemonicPhrase)
                }
            } else if (UserManager.forgetPassword) {
                UserManager.cloudFilePwd = data.getString("cloudFilePwd")
                listener.onForgetPassword()
            } else if (UserManager.localTokenEncryption.isEmpty()) {
                if (data.containsKey("cloudFilePwd")) {
                    UserManager.cloudFilePwd = data.getString("cloudFilePwd")
                    listener.onPasswordRequired()
                } else {
                    if (UserManager.fa) {
                        listener.onFaRequired()
                    } else {
                        ToastUtil.show(UserManager.stringBean.get()?.contact_customer)
                    }
                    vm.loading.set(false)
                }
            } else {
                callEncryption(UserManager.pwd, UserManager.localToken)
            }
        } catch (e: Exception) {
            ToastUtil.show(e.message)
        }
    }

    private fun handleEncryptionResponse(jObject: JSONObject) {
        val params = jObject.getJSONArray("params")
        val data = jObject.getString("data")
        // params mirror the encryption call's arguments: params[1] equal to localToken marks the
        // password encrypted under the local token, and that result becomes the key to decrypt the
        // stored phrase or, when a phrase is already held, to encrypt it.
        if (params.size > 0 && params[1].equals(UserManager.localToken)) {
            UserManager.localTokenEncryptionPWD = data!!
            if (UserManager.mnemonicPhrase.isEmpty()) {
                callDecryptMnemonic(data, UserManager.localTokenEncryption)
            } else {
                callEncryptMnemonic(data, UserManager.mnemonicPhrase)
            }
        } else if (params[0].equals(UserManager.cloudFilePwd)) {
            UserManager.cloudFilePwdEncryption = data!!
        } else if (params[0].equals(UserManager.localTokenEncryptionPWD)) {
            UserManager.putLocalTokenEncryption(data!!)
        }
        // Fires only once both encrypted values exist, so whichever of this handler or
        // handleEncryptMnemonic completes the pair triggers it, unless walletRequested is already
        // set.
        if (UserManager.cloudFilePwdEncryption.isNotEmpty() && UserManager.localTokenEncryption.isNotEmpty() && !walletRequested) {
            listener.onWalletReady()
        }
    }

    private fun handleGenerateWallet(jObject: JSONObject) {
        val address = jObject.getString("data")
        // When the user typed a phrase that is not yet encrypted, the derived address must match
        // the saved one, ignoring case, before it is encrypted and stored; a mismatch clears the
        // phrase.
        if (UserManager.inputPhrase && !UserManager.inputPhraseencrypt) {
            if (!address.isNullOrEmpty() && address.equals(UserManager.address, ignoreCase = true)) {
                callEncryption(UserManager.pwd, UserManager.localToken)
                callEncryptMnemonic(UserManager.cloudFilePwd, UserManager.mnemonicPhrase)
                UserManager.putAdress(address!!, false)
            } else {
                UserManager.mnemonicPhrase = ""
                ToastUtil.show("not your Secret Phrase")
            }
        } else {
            // In every other flow the address is saved and the host is told directly.
            UserManager.putAdress(address!!, false)
            listener.onAddressSaved()
        }
    }

    private fun handleCreateAccount(jObject: JSONObject) {
        // The new account's phrase is kept and immediately turned into a wallet.
        UserManager.mnemonicPhrase = jObject.getString("data")
        callGenerateWallet(UserManager.mnemonicPhrase)
    }

    private fun handleDecryptMnemonic(jObject: JSONObject) {
        UserManager.mnemonicPhrase = jObject.getString("data")!!
        // With no local encryption stored, the password is re-encrypted and the wallet generated,
        // and walletRequested blocks onWalletReady from then on; otherwise only the wallet is
        // generated.
        if (UserManager.localTokenEncryption.isEmpty()) {
            callEncryption(UserManager.pwd, UserManager.localToken)
            callGenerateWallet(UserManager.mnemonicPhrase)
            walletRequested = true
        } else {
            callGenerateWallet(UserManager.mnemonicPhrase)
        }
    }

    private fun handleEncryptMnemonic(jObject: JSONObject) {
        val params = jObject.getJSONArray("params")
        val data = jObject.getString("data")
        // params[0] is the key given to callEncryptMnemonic: the cloud file password marks the
        // cloud copy, the encrypted password marks the local copy.
        if (params[0].equals(UserManager.cloudFilePwd)) {
            UserManager.cloudFilePwdEncryption = data!!
        } else if (params[0].equals(UserManager.localTokenEncryptionPWD)) {
            UserManager.putLocalTokenEncryption(data!!)
        }
        if (UserManager.cloudFilePwdEncryption.isNotEmpty() && UserManager.localTokenEncryption.isNotEmpty() && !walletRequested) {
            listener.onWalletReady()
        }
    }

    //回调函数
    fun onChainKeysResult(s: String?) {
    }

    /**
     * Receives the evaluateJavascript return value, which is discarded; the page's reply arrives
     * through the bridge.
     */
    fun onChainKeysOldResult(s: String?) {
    }

    //回调函数
    fun ignoreDecryptResult(s: String?) {}

    fun ignoreEncryptResult(s: String?) {}

    fun ignoreEncryptMnemonicResult(s: String?) {}

    //回调函数
    fun ignoreGenerateWalletResult(s: String?) {
    }

    /**
     * Shared no-op for calls whose direct return value is not needed.
     */
    private fun ignoreResult(s: String) {}
}
