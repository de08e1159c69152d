/*
 * The companion object is itself a RandomSource, so RandomSource.nextInt() calls forward to a
 * default platform source that is fetched once.
 */
package random

import platform.PlatformRandomSource
import java.io.Serializable

abstract class RandomSource {
    abstract fun nextInt(): Int
    abstract fun nextInt(until: Int): Int

    // Delegates to the platform's default source
    companion object : RandomSource(), Serializable {
        private val impl: RandomSource = PlatformRandomSource.defaultSource()

        override fun nextInt(): Int = impl.nextInt()
        override fun nextInt(until: Int): Int = impl.nextInt(until)
    }
}
