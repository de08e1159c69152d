/*
 * Shows an expanded bottom sheet holding a WebView and exchanges messages with the page it loads.
 * The page sends JSON strings to the TOASTER bridge, and the dialog calls window functions through
 * evaluateJavascript to open a login, upload or download. Mode 5 leads to an upload and mode 4 to
 * a download, and the results come back as upload and download messages that update UserManager
 * and notify the listener. Page loads and bridge messages can arrive in either order, so
 * pageFinished, loginRequested, loginReady and uploadPending record what is still owed. Whichever
 * of the two events comes second then runs the pending step. Callers set the listener and then
 * call setMode, which reloads the page and shows the sheet.
 */
package app.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import app.util.JsonStringUtils
import app.wallet.WalletViewModel
import app.webview.BaseWebViewClient
import app.prefs.JsMethod
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONException
import com.alibaba.fastjson.JSONObject
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ellero.app.R
import com.ellero.app.data.UserManager
import com.ellero.app.net.ApiUrl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import toast.ToastUtil

class WalletWebviewDialog(contextThis: Activity,vm:WalletViewModel) :
    BottomSheetDialog(contextThis,  R.style.BottomSheetDialogBg) {

    /**
     * onSaved fires after an upload result carrying a usable id, and onRestored fires when a
     * download result holds the matching record.
     */
    var listener: Listener? = null

    interface Listener{
        fun onRestored()
        fun onSaved()
    }

    private val activity = contextThis
    val viewModel = vm
    var webView: WebView? = null
    /**
     * reset sets this to 0; only 4 (download) and 5 (upload) lead to any action in the
     * page-finished and message handlers.
     */
    private var mode = 0
    /**
     * Holds the data string of the last iosUpload message, and both transfer scripts pass it as
     * their second argument.
     */
    private var cloudData:String = ""
    /**
     * Set when an iosUpload message arrives before the page has finished loading, and cleared once
     * the transfer script runs or when onPageFinished passes through mode 4 or 5.
     */
    private var uploadPending:Boolean = false

    /**
     * Set when the init message arrives while the page is still loading, so onPageFinished opens
     * the login instead.
     */
    private var   loginRequested:Boolean = false
    /**
     * Becomes true after openiCloudLogin's delay, after which further init messages are ignored.
     */
    private var  loginReady:Boolean = false
    private var  pageFinished:Boolean = false
    private var initMethodName = "initAppleCloudEnvironment"
    private var tag = "WalletWebviewDialog"
    init {
        val view = layoutInflater.inflate(R.layout.dialog_login_webview, null)
        setContentView(view)
        setCanceledOnTouchOutside(false)
        // Forces full height rather than the peek height, on the sheet container that wraps the
        // inflated view.
        BottomSheetBehavior.from(view.parent as View).setState(BottomSheetBehavior.STATE_EXPANDED)
        webView = view.findViewById<WebView>(R.id.webview_login)
        setupWebView()
        // Every dismiss path clears the loading flag here, including the dismisses inside
        // handleMessage.
        setOnDismissListener {
            viewModel.loading.set(false)
        }
    }

     /**
      * reset runs first because it sets mode back to 0 and reloads the page; the new mode is
      * assigned afterwards so it survives the reset.
      */
     fun setMode(newMode: Int) {
        reset()
        mode = newMode
        if (newMode == 4) {
            webView?.evaluateJavascript("javascript:window.openiCloudLogin()") { result -> this.onMode4Result(result) }
        } else if (newMode == 5) {
            webView?.evaluateJavascript("javascript:window.openiCloudLogin()") { result -> this.onMode5Result(result) }
        }
    }

    private fun onMode4Result(string: String) {
    }

    private fun onMode5Result(string: String) {

    }

    private fun onDownloadResult(string: String) {
    }

    private fun onUploadResult(string: String) {
    }

    private fun onScriptResult(string: String) {
    }

    /**
     * Clears all coordination flags and reloads the base URL; it also calls show, so calling reset
     * alone opens the sheet.
     */
    fun reset() {
        loginRequested = false
        uploadPending = false
        pageFinished = false
        loginReady = false
        mode = 0
        webView?.clearFormData()
        webView?.loadUrl(ApiUrl.webViewUrl)
        show()
    }

    /**
     * The settings and the client are installed before the first loadUrl so that load already uses
     * them; any exception here is caught and dropped.
     */
    private fun setupWebView() {
        try {
            configureWebSettings()
            configureWebViewClient()

            webView?.loadUrl(ApiUrl.webViewUrl)
            webView?.addJavascriptInterface(JsBridge(context), "TOASTER")
        } catch (e: Exception) {
        }
    }

    fun downloadFromIcloud() {
        // Both arguments go through jsString so each arrives in the script as a quoted, escaped
        // string literal.
        webView?.evaluateJavascript("javascript:window.iosUpload.download(" + jsString(UserManager.fileIdApple) + "," + jsString(cloudData) + ")"
        ) { result -> this.onDownloadResult(result) }
    }

    fun uploadToIcloud() {
        webView?.evaluateJavascript(
            "javascript:window.iosUpload.upload(" + jsString(UserManager.cloudFilePwdEncryption) + "," + jsString(cloudData) + ")"
        ) { result -> this.onUploadResult(result) }
    }

    /**
     * toString comes first, so a null becomes the text null and then the literal "null"; a value
     * such as ab"c is encoded as "ab\"c".
     */
    private fun jsString(value: Any?): String = JSON.toJSONString(value.toString())

    /**
     * Waits 1000 ms on the main thread before opening the login. loginReady is only set after that
     * wait, so init messages that arrive during the delay are not yet blocked.
     */
    fun openiCloudLogin() {
        CoroutineScope(Dispatchers.Main).launch {
            delay(1000)
            loginReady = true
            withContext(Dispatchers.Main) {
                webView?.evaluateJavascript("javascript:window.openiCloudLogin()") { result -> onScriptResult(result) }
            }
        }
    }

    private fun configureWebViewClient() {
        // Requires webView to be non-null; the client is an inner class so it can read and change
        // the dialog's flags.
        webView?.setWebViewClient(this.WalletWebViewClient(webView!!,context))
    }

    inner class WalletWebViewClient(view:WebView,context: Context) : BaseWebViewClient(view,context) {

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Each new navigation marks the page unfinished, so bridge messages that arrive during
            // a load defer their action to onPageFinished.
            pageFinished = false
            webView?.setVisibility(View.VISIBLE)
        }



        /**
         * In mode 4 or 5 this runs whatever messages queued during the load. A login is opened if
         * one was requested and not yet ready, and a pending transfer runs as an upload for mode 5
         * or a download for mode 4. uploadPending is cleared either way.
         */
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            Log.d(tag, "onPageFinished")
            pageFinished = true
            val i = mode
            if (i == 4 || i == 5) {
                if (loginRequested && !loginReady) {
                    openiCloudLogin()
                    loginRequested = false
                }
                if (uploadPending) {
                    Log.d(tag, "onPageFinishedupload")
                    if (mode == 5) {
                        uploadToIcloud()
                    }
                    if (mode == 4) {
                        downloadFromIcloud()
                    }
                }
                uploadPending = false
            }
        }
    }

    private fun configureWebSettings() {
        val settings = webView!!.settings
        // JavaScript must be on for the page to run the window functions called through
        // evaluateJavascript and for it to call the bridge.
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
        settings.loadsImagesAutomatically = true
        settings.allowFileAccessFromFileURLs = true
        settings.allowUniversalAccessFromFileURLs = true
        // This later call overrides setSupportZoom(true) above, so zoom ends up disabled.
        settings.setSupportZoom(false)
        settings.builtInZoomControls = false
        settings.displayZoomControls = false
        settings.domStorageEnabled = true
        settings.allowContentAccess = true
        settings.domStorageEnabled = true
    }

    /**
     * Back moves through the WebView history first and only closes the sheet once there is no page
     * to go back to.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        if (webView == null || !webView!!.canGoBack()) {
            super.onBackPressed()
        } else {
            webView!!.goBack()
        }
    }


    inner class JsBridge(val context: Context){

        @JavascriptInterface
        fun Toaster(maps: String) {
            Log.d(tag, "walletWebview")
            val maps = JsonStringUtils.unquote(maps)
            if(maps.length!=0){
                activity?.runOnUiThread {
                    handleMessage(maps, this@WalletWebviewDialog)
                }
            }else{
                viewModel.loading.set(false)
            }
        }

        /**
         * Dispatches on the JSON "method" field. A non-empty "msg" overrides everything: it clears
         * loading, shows the toast and returns whatever the method is.
         */
        fun handleMessage(value: String, theWebview: WalletWebviewDialog) {
            try {
                var json = JSON.parseObject(value)

                val method = json.getString("method")

                val msg = json.getString("msg")
                if(msg!=null && msg.length>0){
                    theWebview.viewModel.loading.set(false)
                    ToastUtil.show(msg)
                    return
                }
                // Stores the data and runs the transfer at once if the page has finished loading;
                // otherwise uploadPending leaves the transfer to onPageFinished.
                if(method== JsMethod.iosUpload.value){
                    theWebview.uploadPending = true
                    theWebview.cloudData = json.getString("data")
                    if (theWebview.pageFinished) {
                        if (theWebview.mode == 5) {
                            theWebview.uploadToIcloud() //上传
                        }
                        if (theWebview.mode == 4) {
                            theWebview.downloadFromIcloud()//下载
                        }
                        theWebview.uploadPending = false
                    }
                }else if(method == theWebview.initMethodName ){
                    if( theWebview.mode == 4 || theWebview.mode == 5){
                        if (theWebview.loginReady) {
                            return
                        }
                        if (theWebview.pageFinished) {
                            theWebview.openiCloudLogin()
                            theWebview.loginRequested = false
                            theWebview.pageFinished = false
                            return
                        }
                        theWebview.loginRequested = true
                    }

                }else if(method == JsMethod.upload.value){
                    val data = json["data"]
                    theWebview.dismiss()
                    if(data is String ){
                        if(data.length!=0 && data!="false"){
                            UserManager.setFileAppleId(data as String) //上传iclound成功
                            if(theWebview.listener!=null){
                                theWebview.listener?.onSaved()
                            }
                        }else{
                            theWebview.viewModel.loading.set(false)
                            val string = UserManager.stringBean.get()?.icloud_backup_error
                            ToastUtil.show(string)
                        }
                    }else{
                        theWebview.viewModel.loading.set(false)
                        val string = UserManager.stringBean.get()?.icloud_backup_error
                        ToastUtil.show(string)
                    }

                }else if(method == JsMethod.download.value){
                    // Looks in data.records for an object whose recordName equals
                    // UserManager.fileIdApple and stores its fields.fsl.value. A missing records
                    // array throws while iterating, and the generic catch then dismisses the sheet
                    // without a toast.
                    val data: JSONObject? = json.getJSONObject("data")
                    var isLoadData:Boolean = false
                    if(data!=null){
                        for (obj in data.getJSONArray("records")) {
                            if (obj is JSONObject) {
                                val jsonObject = obj
                                val recordName = jsonObject.getString("recordName")
                                if (recordName.equals(UserManager.fileIdApple)) {
                                    val fsl = jsonObject!!.getJSONObject("fields").getJSONObject("fsl").getString("value")
                                    UserManager.cloudFilePwdEncryption = fsl!!
                                    if(theWebview.listener!=null){
                                        theWebview.listener?.onRestored()
                                    }
                                    theWebview.dismiss()
                                    isLoadData = true
                                    break
                                }
                            }
                        }
                    }
                    // Also reached when data is null or no record matches, in which case the
                    // download error toast is shown.
                    if(!isLoadData){
                        theWebview.viewModel.loading.set(false)
                        val string = UserManager.stringBean.get()?.icloud_download_error
                        ToastUtil.show(string)
                        theWebview.dismiss()
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                Log.d(tag, "erro" + e.message)
                theWebview.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
                theWebview.dismiss()
            }
        }
    }
}
