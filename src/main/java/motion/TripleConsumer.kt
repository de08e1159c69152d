/*
 * Single-method callback taking three values, used here for acceleration axes.
 */
package motion

internal fun interface TripleConsumer<T, T1, T2> {
    fun accept2(number: T, extreme: T1, lowest: T2)
}
