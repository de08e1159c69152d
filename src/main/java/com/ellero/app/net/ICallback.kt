/*
 * Callbacks for one request's result; onFailed receives both the code and the message as strings.
 */
package com.ellero.app.net

interface ICallback<T> {
    fun onSuccess(obj:T)

    fun onFailed(code:String,msg:String)
}
