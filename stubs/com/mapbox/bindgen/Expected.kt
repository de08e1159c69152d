// Stand-in for Mapbox common's com.mapbox.bindgen.Expected (Mapbox common is not served here).
package com.mapbox.bindgen

/** Either a value or an error, as Mapbox's calls return them. */
class Expected<E, V> private constructor(val value: V?, val error: E?, val isValue: Boolean) {

    val isError: Boolean get() = !isValue

    companion object {
        @JvmStatic
        fun <E, V> value(value: V): Expected<E, V> = Expected(value, null, true)

        @JvmStatic
        fun <E, V> error(error: E): Expected<E, V> = Expected(null, error, false)
    }
}
