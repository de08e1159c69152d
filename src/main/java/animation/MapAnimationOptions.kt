/*
 * Holds optional timing settings for a map animation: owner, duration, start delay and
 * interpolator, any of which may be null. Builder collects them through chained setters, each
 * returning the builder via apply. build copies the current values into a new instance, so one
 * builder can produce several option sets. equals and hashCode compare all four fields, so two
 * separately built instances with the same values count as equal.
 */
package animation

import android.animation.TimeInterpolator

/**
 *  Common animation params
 */
class MapAnimationOptions(
    val owner: String?,
    val duration: Long?,
    val startDelay: Long?,
    val interpolator: TimeInterpolator?
) {

    /**
     * Builder
     */
    class Builder {
        /**
         * Every field starts as null, so build() with no setter called yields options with all
         * four values unset.
         */
        private var owner: String? = null
        private var duration: Long? = null
        private var startDelay: Long? = null
        private var interpolator: TimeInterpolator? = null

        /**
         * Builds the MapAnimationOptions object
         */
        fun build() = MapAnimationOptions(
            owner, duration, startDelay, interpolator
        )

        /**
         * Set animation duration
         */
        fun duration(duration: Long) = apply { this.duration = duration }

        /**
         * Set animation start delay
         */
        fun startDelay(startDelay: Long) = apply { this.startDelay = startDelay }

        /**
         * Set animation interpolator
         */
        fun interpolator(interpolator: TimeInterpolator) = apply { this.interpolator = interpolator }

        /**
         * Set an owner id
         */
        fun owner(owner: String) = apply { this.owner = owner }
    }

    /**
     * Companion
     */
    companion object {}

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires exactly this class, so an instance of a subclass never equals a plain
        // MapAnimationOptions.
        if (MapAnimationOptions::class.java != other?.javaClass) return false

        other as MapAnimationOptions

        if (owner != other.owner) return false
        if (duration != other.duration) return false
        if (startDelay != other.startDelay) return false
        if (interpolator != other.interpolator) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the fields with the usual 31 multiplier; a null field contributes 0, which
        // keeps the hash consistent with equals.
        var result = owner?.hashCode() ?: 0
        result = 31 * result + (duration?.hashCode() ?: 0)
        result = 31 * result + (startDelay?.hashCode() ?: 0)
        result = 31 * result + (interpolator?.hashCode() ?: 0)
        return result
    }
}
