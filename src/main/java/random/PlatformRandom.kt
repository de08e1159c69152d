/*
 * Each call to random() returns whatever implStorage.get() yields.
 */
package random

import java.util.Random

/**
 * A wrapper around `java.util.Random`.
 */
class PlatformRandom : RandomProvider() {

    private val implStorage = ImplStorage()

    override fun random(): Random = implStorage.get()
}
