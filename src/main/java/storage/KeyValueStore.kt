/*
 * Stores simple string, boolean and int values by key in one private SharedPreferences file. The
 * companion object holds the single store, which init creates from the application context. The
 * store must exist before getInstance, get or mmkv is called, because each of them throws until
 * then.
 */
package storage

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's key-value store, kept in SharedPreferences. MyApplication calls [init] before any
 * screen reads it; [get], [getInstance] and [mmkv] all hand out the same store.
 */
class KeyValueStore private constructor(private val prefs: SharedPreferences) {

    fun getString(key: String, defaultValue: String?): String? {
        return prefs.getString(key, defaultValue)
    }

    fun putString(key: String, value: String?) {
        // apply() updates the in-memory values at once and writes to disk in the background.
        prefs.edit().putString(key, value).apply()
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return prefs.getBoolean(key, defaultValue)
    }

    fun putBoolean(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }

    fun getInt(key: String, defaultValue: Int): Int {
        return prefs.getInt(key, defaultValue)
    }

    /**
     * Same as getInt, under a shorter name that pairs with put.
     */
    fun get(key: String, defaultValue: Int): Int {
        return getInt(key, defaultValue)
    }

    fun put(key: String, value: Int) {
        prefs.edit().putInt(key, value).apply()
    }

    companion object {
        private const val FILE_NAME = "key_value_store"

        @Volatile
        private var store: KeyValueStore? = null

        @JvmStatic
        fun init(context: Context) {
            // A later call keeps the first store and ignores its context.
            if (store == null) {
                // The application context keeps the store from holding on to an activity.
                store = KeyValueStore(
                    context.applicationContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
                )
            }
        }

        /** The store; [init] must have run first. */
        @JvmStatic
        fun getInstance(): KeyValueStore {
            // Fails fast when init has not run, rather than returning null.
            return store ?: throw IllegalStateException("KeyValueStore.init has not run")
        }

        @JvmStatic
        fun get(): KeyValueStore = getInstance()

        @JvmStatic
        fun mmkv(): KeyValueStore = getInstance()
    }
}
