package com.ellero.app.containers

import android.os.Looper.getMainLooper
import android.webkit.WebView
import app.nav.PasskeyBridge
import app.webview.CustomWebView
import com.ellero.app.data.Login
import com.ellero.app.data.UserManager
import com.ellero.app.net.ApiJavaClient
import com.ellero.app.net.ApiUrl
import com.ellero.app.net.ICallback
import com.ellero.stub.AccountServer
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import io.flutter.plugin.common.MethodCall
import org.junit.Assert.assertNotNull
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.UUID

/**
 * What the wallet tests share: the Dart end of the Flutter channels (recording what the app sends),
 * the account server, the home container opened as the splash and login open it, and the wallet
 * page's side of the hidden WebView (its replies handed in through the TOASTER interface).
 */
class WalletHarness {
    val dartEvents = mutableListOf<MethodCall>()
    val dartRoutes = mutableListOf<MethodCall>()
    val dartRequests = mutableListOf<MethodCall>()
    val server = AccountServer()

    init {
        UserManager.logOut()
        // the key-value store outlives each test's application
        PasskeyBridge.isPasskeyOpen = false
        UserManager.currentEventName = ""
        server.start()
        ApiUrl.url = server.url()
        val dart = FlutterBoost.instance().engine.dartExecutor
        dart.setDartMethodCallHandler(FlutterBoost.EVENT_CHANNEL) { call, result -> dartEvents += call; result.success(null) }
        dart.setDartMethodCallHandler(FlutterBoost.ROUTE_CHANNEL) { call, result -> dartRoutes += call; result.success(null) }
        dart.setDartMethodCallHandler("http_channel") { call, result -> dartRequests += call; result.success(mapOf("code" to 0)) }
    }

    fun openHome(): DefaultFlutterActivity {
        val context = RuntimeEnvironment.getApplication()
        val intent = FlutterBoostActivity.CachedEngineIntentBuilder(DefaultFlutterActivity::class.java)
            .uniqueId(UUID.randomUUID().toString())
            .build(context)
        return Robolectric.buildActivity(DefaultFlutterActivity::class.java, intent).setup().get().also { idle() }
    }

    /** Flutter sends an event to the native side, as the Dart pages do. */
    fun flutterSends(key: String, args: Map<String, Any?>) {
        FlutterBoost.instance().engine.dartExecutor.invokeNativeMethod(FlutterBoost.EVENT_CHANNEL, key, args, null)
        idle()
    }

    /** The wallet page has loaded. */
    fun pageLoaded(webView: WebView) {
        shadowOf(webView).webViewClient.onPageFinished(webView, ApiUrl.webViewUrl)
        idle()
    }

    /** The wallet page answers through TOASTER, as its script does. */
    fun pageReplies(activity: DefaultFlutterActivity, json: String) {
        val bridge = shadowOf(activity.mWebView).getJavascriptInterface("TOASTER") as CustomWebView.JsBridge
        bridge.Toaster(json)
        idle()
    }

    fun lastScript(webView: WebView): String = shadowOf(webView).lastEvaluatedJavascript

    /** Signs in on the account server by mailed code, as the login screen does, and keeps the refresh token. */
    fun signedInAccount(email: String): Login {
        await<Any> { ApiJavaClient.sendSms(email, it) }
        val login = await<Login> { ApiJavaClient.loginByPassword(email, server.lastCode(email)!!, it) }
        UserManager.refreshToken = login.refreshToken!!
        return login
    }

    /** What the server keeps for the account, read by signing in again until it shows what done says. */
    fun accountOnServer(email: String, done: (Login) -> Boolean): Login {
        var login: Login? = null
        waitUntil {
            await<Any> { ApiJavaClient.sendSms(email, it) }
            login = await<Login> { ApiJavaClient.loginByPassword(email, server.lastCode(email)!!, it) }
            done(login!!)
        }
        return login!!
    }

    fun <T> await(call: (ICallback<T>) -> Unit): T {
        var answer: Result<T>? = null
        call(object : ICallback<T> {
            override fun onSuccess(obj: T) { answer = Result.success(obj) }
            override fun onFailed(code: String, msg: String) { answer = Result.failure(AssertionError("$code $msg")) }
        })
        waitUntil { answer != null }
        return answer!!.getOrThrow()
    }

    /** Runs the main looper until cond holds; the account server answers on other threads. */
    fun waitUntil(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            if (cond()) return
            assertNotNull("timed out", if (System.currentTimeMillis() < end) Unit else null)
            Thread.sleep(10)
        }
    }

    fun idle() = shadowOf(getMainLooper()).idle()

    /** The wallet view model ignores a tap within a second of the one before, as a user's next tap would come later. */
    fun nextTap() = Thread.sleep(1_001)

    fun close() = server.shutdown()
}
