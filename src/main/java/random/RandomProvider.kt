package random

import java.util.Random

/**
 * A RandomSource whose numbers come from the `java.util.Random` that [random] gives.
 */
abstract class RandomProvider : RandomSource() {
    abstract fun random(): Random

    override fun nextInt(): Int = random().nextInt()
    override fun nextInt(until: Int): Int = random().nextInt(until)
}
