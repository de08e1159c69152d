/*
 * Runs one request in a coroutine and routes its outcome to callbacks. start runs first, then
 * request. A reply with code 0 goes to response, any other code or thrown exception goes to error,
 * and end always runs last. Every callback runs on the IO dispatcher, not the main thread.
 */
package com.ellero.app.net

import android.util.Log

import kotlinx.coroutines.Dispatchers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import logging.Logger

import java.net.UnknownHostException

fun <T> CoroutineScope.loadHttp(
    start: () -> Unit = {},
    request: suspend CoroutineScope.() -> ResultData<T>,
    response: (T) -> Unit,
    error: (String, String) -> Unit = { _, _ -> },
    end: () -> Unit = {}
) {
    launch(Dispatchers.IO) {

        try {
            start()
            val result = request()

            if (result.code == 0) {
                if (result.data == null) {
                    // When data is null, an empty string is put in its place so that response is
                    // still called on success.
                    result.data = "" as T?
                }
                result.data?.apply {
                    Logger.log("HttpClient","CoroutineScope.loadHttp requestsuccse $this")
                    response(this)
                }
            } else {
                val errorMsg = if (result.msg.isNullOrEmpty()) "Server connection failed!" else result.msg
                Logger.log("HttpClient","CoroutineScope.loadHttp requesterror $errorMsg${result.code}")
                error(result.code.toString(), errorMsg)
            }
        } catch (e: Exception) {
            var errorMsg = "Server connection failed!"
            // Thrown errors are reported with code "400". The exception text is used unless it is
            // empty or the host was unknown.
            if (e is UnknownHostException) {
                // an unreachable host keeps the generic message
            } else {
                errorMsg = if (e.message.isNullOrEmpty()) errorMsg else e.message!!
                Log.d("CoroutineScope.loadHttp", "requesterrorcatch $errorMsg")
            }
            error("400", errorMsg)
        } finally {
            end()
        }
    }
}
