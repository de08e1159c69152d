/*
 * Reply envelope: code 0 means success, msg holds the message, data holds the payload.
 */
package com.ellero.app.net

class ResultData<T> {
    var code = 0
    var msg = ""
    var data: T? = null
    override fun toString(): String {
        return "{code:" + code + ",message:" + msg + ",data: " + (data?:"null") + "}"
    }
}
