/*
 * Draws 500 values from RandomSource.nextInt(6) and checks that all lie in 0..5 and that they are
 * not all the same.
 */
package random

import org.junit.Assert.assertTrue
import org.junit.Test

class RandomSourceTest {
    @Test
    fun boundedDrawsStayBelowTheBoundAndVary() {
        val draws = List(500) { RandomSource.nextInt(6) }
        assertTrue(draws.all { it in 0 until 6 })
        assertTrue(draws.toSet().size > 1)
    }
}
