/*
 * Copies the String values of a received map, by reflection, into the same-named declared fields
 * of the object in UserManager.stringBean, then signals one change after all keys are processed.
 * Non-String values are skipped, and unknown or inaccessible fields are logged and skipped.
 */
package com.ellero.app.ui

import android.util.Log
import android.webkit.ValueCallback
import com.ellero.app.data.UserManager

class ConfigStringCallback : ValueCallback<Map<String, Any>> {
    override fun onReceiveValue(value: Map<String, Any>?) {
        if (value == null) return

        value.forEach { (key, value) ->
            if (value is String) {
                try {
                    // Set the fields
                    val field = UserManager.stringBean.get()!!.javaClass.getDeclaredField(key)
                    field.isAccessible = true
                    field.set(UserManager.stringBean.get()!!, value)
                } catch (e: NoSuchFieldException) {
                    Log.w("getConfigString", "Field not found: $key--$value")
                } catch (e: IllegalAccessException) {
                    Log.w("getConfigString", "Failed to set field: $key")
                }
            }
        }

        // Notify configuration changes
        UserManager.stringBean.notifyChange()
    }
}
