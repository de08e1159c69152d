package interpolator

import android.view.animation.Interpolator
import kotlin.math.cos
import kotlin.math.exp

/**
 * A damped spring: the value overshoots and settles on 1 as 1 - e^(-t / damping) * cos(frequency * t).
 * A smaller [damping] settles faster; a larger [frequency] swings more often. It ends exactly on 1.
 */
class DampedInterpolator(private val damping: Double, private val frequency: Double) : Interpolator {

    override fun getInterpolation(input: Float): Float {
        if (input >= 1f) return 1f
        val t = input.toDouble()
        return (1 - exp(-t / damping) * cos(frequency * t)).toFloat()
    }
}
