package logging

import android.util.Log

/**
 * The app's log, written through android.util.Log. With two or more parts the first part is the
 * tag and the rest, joined by spaces, is the message; a single part is logged under [DEFAULT_TAG].
 * Null parts are written as "null".
 */
object Logger {

    private const val DEFAULT_TAG = "Ellero"

    /** The same logger, for callers that reach it through an instance. */
    val instance: Logger
        get() = this

    fun log(vararg parts: Any?) {
        write(Log.DEBUG, parts)
    }

    fun print(vararg parts: Any?) {
        write(Log.DEBUG, parts)
    }

    fun d(vararg parts: Any?) {
        write(Log.DEBUG, parts)
    }

    fun debug(vararg parts: Any?) {
        write(Log.DEBUG, parts)
    }

    fun i(vararg parts: Any?) {
        write(Log.INFO, parts)
    }

    fun info(vararg parts: Any?) {
        write(Log.INFO, parts)
    }

    fun w(vararg parts: Any?) {
        write(Log.WARN, parts)
    }

    fun e(vararg parts: Any?) {
        write(Log.ERROR, parts)
    }

    fun error(vararg parts: Any?) {
        write(Log.ERROR, parts)
    }

    private fun write(priority: Int, parts: Array<out Any?>) {
        val tag: String
        val message: String
        if (parts.size > 1) {
            tag = parts[0].toString()
            message = parts.drop(1).joinToString(" ")
        } else {
            tag = DEFAULT_TAG
            message = parts.joinToString(" ")
        }
        Log.println(priority, tag, message)
    }
}
