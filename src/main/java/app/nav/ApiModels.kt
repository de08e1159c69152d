package app.nav

import com.google.gson.Gson

/**
 * The answers the Dart end gives to the requests sent through "http_channel": a map with "code"
 * (0 is success), "msg" and "data", and the flags "success" (the request was answered; true when
 * absent) and "refresh". ApiModels keeps the last answer parsed until [reset].
 */
object ApiModels {

    private val gson = Gson()

    @Volatile
    private var lastResult: ApiResult? = null

    /** Forgets the last answer, at the end of a run. */
    fun reset() {
        lastResult = null
    }

    class ApiResult(
        val code: Long,
        val msg: String?,
        val data: Any?,
        val success: Boolean,
        val isRefresh: Boolean
    ) {
        override fun toString(): String {
            return "ApiResult(code=$code, msg=$msg, data=$data, success=$success, isRefresh=$isRefresh)"
        }

        companion object {
            @JvmStatic
            fun fromMap(map: Map<String, Any?>): ApiResult {
                val result = ApiResult(
                    codeOf(map),
                    map["msg"] as? String,
                    map["data"],
                    map["success"] as? Boolean ?: true,
                    map["refresh"] as? Boolean ?: false
                )
                lastResult = result
                return result
            }
        }
    }

    /**
     * An answer whose data is turned into objects of one class: a list of them when the request
     * asked for a list, else a list holding the one object.
     */
    class ApiResponse<T>(
        val code: Long,
        val msg: String?,
        val data: List<T>?
    ) {
        companion object {
            @JvmStatic
            fun <T> fromMap(map: Map<String, Any?>, isList: Boolean, classOfT: Class<T>): ApiResponse<T> {
                val raw = map["data"]
                val data: List<T>? = when {
                    raw == null -> null
                    isList && raw is List<*> -> raw.map { gson.fromJson(gson.toJsonTree(it), classOfT) }
                    else -> listOf(gson.fromJson(gson.toJsonTree(raw), classOfT))
                }
                return ApiResponse(codeOf(map), map["msg"] as? String, data)
            }
        }
    }

    private fun codeOf(map: Map<String, Any?>): Long {
        return (map["code"] as? Number)?.toLong() ?: -1L
    }
}
