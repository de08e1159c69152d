/*
 * Checks HttpChannelHandler's get, post and getTyped by installing a Dart-side handler on the
 * FlutterBoost engine's "http_channel" that records every MethodCall. Each test sets the answer
 * that handler returns, makes one request, and idles the main looper so the reply is delivered. It
 * then compares the call's method and arguments and what the callback received. The answers are
 * maps with code, msg, data and success keys.
 */
package app.nav

import android.os.Looper.getMainLooper
import com.ellero.app.data.ShareBean
import com.idlefish.flutterboost.FlutterBoost
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Requests through "http_channel", attached by MyApplication; the test plays the Dart end. */
@RunWith(RobolectricTestRunner::class)
class HttpChannelHandlerTest {

    /**
     * Every call the Dart side received, in arrival order; single() in the tests also asserts that
     * exactly one request went out.
     */
    private val calls = mutableListOf<MethodCall>()

    private fun dartAnswers(answer: Any?) {
        // Replaces any earlier handler on the channel, so the latest answer applies to all calls
        // that follow.
        FlutterBoost.instance().engine.dartExecutor.setDartMethodCallHandler("http_channel") { call, result: MethodChannel.Result ->
            calls += call
            result.success(answer)
        }
    }

    @Test
    fun getIsSentToDartAndItsAnswerReachesTheCallback() {
        dartAnswers(mapOf("code" to 0, "msg" to "ok", "data" to mapOf("curID" to 17, "runState" to 1000)))
        var answer: ApiModels.ApiResult? = null

        HttpChannelHandler.instance.get(RunUrls.runDataPath, mapOf("runID" to "17"), "runData") { answer = it }
        // The reply comes back through the main looper, so the callback has not run until idle().
        shadowOf(getMainLooper()).idle()

        assertEquals("get", calls.single().method)
        // The request travels as one map: the path under query, the third argument under key, and
        // the parameters under params.
        assertEquals(mapOf("query" to "/run2/r2/RunData", "key" to "runData", "params" to mapOf("runID" to "17")), calls.single().arguments)
        // The Int 0 in the Dart map arrives as 0L, so ApiResult holds code as a Long.
        assertEquals(0L, answer!!.code)
        assertEquals(mapOf("curID" to 17, "runState" to 1000), answer!!.data)
    }

    @Test
    fun aNonZeroCodeReachesTheCallerAsSuch() {
        dartAnswers(mapOf("code" to 40001, "msg" to "token expired", "data" to null, "success" to false))
        var answer: ApiModels.ApiResult? = null

        HttpChannelHandler.instance.post(RunUrls.runUpdatePath, mapOf("data" to "AAE="), "RunUpdate1") { answer = it }
        shadowOf(getMainLooper()).idle()

        assertEquals("post", calls.single().method)
        assertEquals(40001L, answer!!.code)
        assertEquals("token expired", answer!!.msg)
        // A non-zero code still reaches the callback as an ApiResult, with its code, msg and
        // success kept as sent.
        assertFalse(answer!!.success)
    }

    @Test
    fun aTypedListAnswerIsParsedIntoItsClass() {
        dartAnswers(mapOf("code" to 0, "data" to listOf(
            mapOf("dataID" to 1, "id" to 11, "img" to "bg1.png", "state" to 0),
            mapOf("dataID" to 2, "id" to 12, "img" to "bg2.png", "state" to 1))))
        var answer: ApiModels.ApiResponse<ShareBean>? = null

        HttpChannelHandler.instance.getTyped(RunUrls.shareBgPath, null, "shareBg", true, ShareBean::class.java) { answer = it }
        shadowOf(getMainLooper()).idle()

        // Each map in the data list has become one ShareBean, its fields filled by key.
        val beans = answer!!.data!!
        assertEquals(listOf(11, 12), beans.map { it.id })
        assertEquals(listOf("bg1.png", "bg2.png"), beans.map { it.img })
        assertEquals(1, beans[1].state)
    }
}
