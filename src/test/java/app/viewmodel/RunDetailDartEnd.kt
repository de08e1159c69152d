package app.viewmodel

import android.os.Looper.getMainLooper
import android.util.Base64
import com.idlefish.flutterboost.FlutterBoost
import io.flutter.plugin.common.MethodCall
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream

/**
 * The Dart end of "http_channel" as the run-detail screens meet it: a text for every "msg" key
 * ("text:" + key), the server's answers to "get" by query, and the answers to other methods
 * ("avatars", "getUserInfo", ...) by method name. What it has no answer for is not implemented.
 */
class RunDetailDartEnd {
    val calls = mutableListOf<MethodCall>()
    val byQuery = mutableMapOf<String, Map<String, Any?>>()
    val byMethod = mutableMapOf<String, Any>()

    init {
        FlutterBoost.instance().engine.dartExecutor.setDartMethodCallHandler("http_channel") { call, result ->
            calls += call
            val answer: Any? = when (call.method) {
                "msg" -> "text:" + call.argument<String>("msg")
                "get" -> byQuery[call.argument<String>("query")]
                else -> byMethod[call.method]
            }
            if (answer == null) result.notImplemented() else result.success(answer)
        }
    }

    /** The "get" requests sent for [query], by their params. */
    fun requests(query: String): List<Any?> =
        calls.filter { it.method == "get" && it.argument<String>("query") == query }.map { it.argument<Any?>("params") }

    fun idle() = shadowOf(getMainLooper()).idle()

    companion object {
        /** A server answer: code 0 and [data]. */
        fun ok(data: Any?): Map<String, Any?> = mapOf("code" to 0, "msg" to "ok", "data" to data)

        /** A route as the server sends it: Base64 of (time in tenths of a second, lat and lon in millionths) ints. */
        fun trace(vararg latLon: Pair<Double, Double>): String {
            val bytes = ByteArrayOutputStream()
            DataOutputStream(bytes).apply {
                latLon.forEachIndexed { i, (lat, lon) ->
                    writeInt(i * 50); writeInt((lat * 1E6).toInt()); writeInt((lon * 1E6).toInt())
                }
            }
            return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)
        }
    }
}
