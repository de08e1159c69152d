/*
 * Single-method callback taking one value, used here for step counts.
 */
package motion

internal fun interface ValueConsumer<T> {
    fun accept(number: T)
}
