/*
 * Forwards native requests to Dart over the MethodChannel "http_channel" and returns the Dart
 * replies through ValueCallback. attachMessenger must run first; until then channel is null and
 * each request method does nothing. Each request sends a method name with an argument map, then in
 * success casts the reply to the shape its caller expects (map, list or string) and passes it on.
 * get, post and getTyped also turn the reply map into ApiModels types. In error and notImplemented
 * the reply is only logged and the callback is not invoked.
 */
package app.nav

import android.webkit.ValueCallback
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import logging.Logger

class HttpChannelHandler : MethodChannel.MethodCallHandler {

    /**
     * The shared instance is built once, on first access, under a lock, so every caller reaches
     * the same channel.
     */
    companion object {
        // 单例模式
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { HttpChannelHandler() }
    }

    private val TAG = "FlutterHttp"

    /**
     * Stays null until attachMessenger, so the safe calls below skip invokeMethod entirely before
     * then.
     */
    private var channel: MethodChannel? = null


    /**
     *
     * 调用根据key 取消请求
     */
    fun cancel(key: String) {
        // Sends the key under which get, getTyped or post registered the request; with no channel
        // attached the call is dropped.
        channel?.invokeMethod("cancel", mapOf("key" to key))
    }


    /**
     * The Dart side must reply with a map, because success casts it to HashMap before
     * ApiResult.fromMap; a null or non-map reply makes that cast throw.
     */
    fun get(query: String, params: Map<String, Any?>?, key: String?, callBack: ValueCallback<ApiModels.ApiResult>) {

        Logger.d(TAG, "reqest--query" + query + "---params" + params)
        channel?.invokeMethod(
            "get", mapOf(
                "query" to query,
                "key" to key,
                "params" to params
            ), object : MethodChannel.Result {
                override fun success(result: Any?) {
                    Logger.d(TAG, "running log service: success" + query + result)
                    callBack.onReceiveValue(ApiModels.ApiResult.fromMap(result as HashMap<String, Any>))
                }

                // Only the query, key and error are logged, so a caller waiting on callBack gets
                // nothing on failure.
                override fun error(errorCode: String, message: String?, details: Any?) {
                    Logger.d(TAG, query + " " + (key ?: ""))
                    Logger.d(TAG, "code: $errorCode msg: $message")
                }

                override fun notImplemented() {
                    Logger.w(TAG, "get is notImplemented")
                }
            }
        )
    }

  /**
   * The argument map only repeats the method name as both key and value.
   */
  fun getAvatars(callBack: ValueCallback<List<String>>) {
      channel?.invokeMethod(
          "avatars", mapOf("avatars" to "avatars"),
          object : MethodChannel.Result {
              override fun success(result: Any?) {
                  Logger.d(TAG, "successmsg" + result)
                  // The cast is to a nullable list, so a null reply reaches callBack as null
                  // rather than throwing.
                  callBack.onReceiveValue(result as List<String>?)

              }

              override fun error(errorCode: String, message: String?, details: Any?) {
                  Logger.d(TAG, "code: $errorCode msg: $message")
              }

              override fun notImplemented() {
                  Logger.w(TAG, "get is notImplemented")
              }
          }
      )
  }

    /**
     * Unlike getAvatars, the cast below is non-null, so the Dart side must reply with a map.
     */
    fun getMsgs(callBack: ValueCallback<Map<String,Any>>) {
        channel?.invokeMethod(
            "getMsgs", mapOf("getMsgs" to "getMsgs"),
            object : MethodChannel.Result {
                override fun success(result: Any?) {
                    Logger.d(TAG, "successgetMsgs" + result)
                   callBack.onReceiveValue(result as Map<String,Any>)

                }

                override fun error(errorCode: String, message: String?, details: Any?) {
                    Logger.d(TAG, "code: $errorCode msg: $message")
                }

                override fun notImplemented() {
                    Logger.w(TAG, "get is notImplemented")
                }
            }
        )
    }



    /**
     * Uses the same "get" call as get, but passes the reply map, isList and classOfT to
     * ApiResponse.fromMap to build a typed response.
     */
    fun <T : Any> getTyped(query: String, params: Map<String, Any?>?, key: String?,isList:Boolean, classOfT: Class<T>, callBack: ValueCallback<ApiModels.ApiResponse<T>>) {

        channel?.invokeMethod(
            "get", mapOf(
                "query" to query,
                "key" to key,
                "params" to params
            ), object : MethodChannel.Result {
                override fun success(result: Any?) {
                    Logger.d(TAG, "running log service: success" + query + result)
                    callBack.onReceiveValue(ApiModels.ApiResponse.fromMap(result as HashMap<String, Any>,isList,classOfT))
                }

                override fun error(errorCode: String, message: String?, details: Any?) {
                    Logger.d(TAG, query + " " + (key ?: ""))
                    Logger.d(TAG, "code: $errorCode msg: $message")
                }

                override fun notImplemented() {
                    Logger.w(TAG, "get is notImplemented")
                }
            }
        )
    }

  /**
   * The query text is sent as the "msg" argument, and the reply must be a non-null String for the
   * cast in success.
   */
  fun getMsg(query: String, callBack: ValueCallback<String>) {
      Logger.i(TAG, "requestFluttermsg" + query)
      channel?.invokeMethod(
          "msg", mapOf("msg" to query),
          object : MethodChannel.Result {
              override fun success(result: Any?) {
                  Logger.d(TAG, "successmsg" + result)
                  callBack.onReceiveValue(result as String)

              }

              override fun error(errorCode: String, message: String?, details: Any?) {
                  Logger.d(TAG, "code: $errorCode msg: $message")
              }

              override fun notImplemented() {
                  Logger.w(TAG, "get is notImplemented")
              }
          }
      )
  }

    /**
     *
     *根据方法名调用 Flutter 方法，返回字符串列表
     */
    fun callMethod(
        method: String,
        callBack: ValueCallback<List<String>>
    ) {
        // The method name serves as the channel method and as both key and value of the only
        // argument; callMethod("imgList") sends "imgList" with {"imgList": "imgList"}.
        channel?.invokeMethod("$method",mapOf("$method" to "$method"),   object : MethodChannel.Result {
                override fun success(result: Any?) {
                    Logger.d(TAG, "successmsgimgList" + result)
                    callBack.onReceiveValue(result as List<String>?)
                }
                override fun error(errorCode: String, message: String?, details: Any?) {
                    Logger.d(TAG, "code: $errorCode msg: $message")
                }

                override fun notImplemented() {
                    Logger.w(TAG, "get is notImplemented")
                }
            })
    }

  /**
   * The caller's map is sent unchanged as the arguments, and the reply must be a non-null map.
   */
  fun invoke(method:String,map: Map<String,Any>,callBack: ValueCallback<Map<String,Any>>){
      channel?.invokeMethod(
          "$method", map,
          object : MethodChannel.Result {
              override fun success(result: Any?) {
                  Logger.d(TAG, "successgetinvoke" +method+ result)
                  callBack.onReceiveValue(result as Map<String, Any>)
              }

              override fun error(errorCode: String, message: String?, details: Any?) {
                  Logger.d(TAG, "code: $errorCode msg: $message")
              }

              override fun notImplemented() {
                  Logger.w(TAG, "get is notImplemented")
              }
          }
      )
  }


    /**
     * Same argument shape and reply handling as get, sent under the "post" method name.
     */
    fun post(query: String, params: Map<String, Any?>?, key: String?, callBack: ValueCallback<ApiModels.ApiResult>) {

        Logger.i(TAG, "requestFlutterHttp" + query + params)

        channel?.invokeMethod(
            "post", mapOf(
                "query" to query,
                "key" to key,
                "params" to params
            ),
            object : MethodChannel.Result {
                override fun success(result: Any?) {
                    Logger.d(TAG, "success" + result)
                    callBack.onReceiveValue(ApiModels.ApiResult.fromMap(result as HashMap<String, Any>))

                }

                override fun error(errorCode: String, message: String?, details: Any?) {

                    Logger.d(TAG, query + " " + (key ?: ""))
                    Logger.d(TAG, "code: $errorCode msg: $message")
                }

                override fun notImplemented() {
                    Logger.w(
                        TAG,
                        "get is notImplemented" //调用的Flutter侧的方法没有被实现
                    )
                }
            }
        )

    }

    /**
     * Calls that Dart makes on this channel are only logged by method name.
     */
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        Logger.i(TAG, call.method)
    }

    /**
     * Calling this again replaces the stored channel, so later requests go through the newest
     * messenger.
     */
    fun attachMessenger(messenger: BinaryMessenger) {
        channel = MethodChannel(messenger, "http_channel")
        channel?.setMethodCallHandler(this)
    }
}
