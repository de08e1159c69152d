// Stand-in for Mapbox Maps' com.mapbox.maps.extension.style.expressions.generated.Expression (the Mapbox Maps
// SDK is a renderer and is not served here).
package com.mapbox.maps.extension.style.expressions.generated

/**
 * A style expression: either a literal number, or an operator with its arguments, written in JSON
 * as `["operator", arg, ...]`.
 */
class Expression private constructor(private val literal: Number?, private val operator: String?, private val arguments: List<Expression>) {

    /** The expression as style-spec JSON, for example `["rgb",183,255,91]`. */
    fun toJson(): String = literal?.toString()
        ?: arguments.joinToString(",", "[\"$operator\"" + (if (arguments.isEmpty()) "" else ","), "]") { it.toJson() }

    override fun toString(): String = toJson()

    override fun equals(other: Any?): Boolean = other is Expression && other.toJson() == toJson()

    override fun hashCode(): Int = toJson().hashCode()

    /** Collects the arguments of the operator [operator]. */
    open class ExpressionBuilder(private val operator: String) {
        internal val arguments = mutableListOf<Expression>()

        fun literal(value: Long) {
            arguments.add(Expression.literal(value))
        }

        fun literal(value: Double) {
            arguments.add(Expression.literal(value))
        }

        /** Adds an `rgb` colour built from the block's three channel values, 0 to 255. */
        fun rgb(block: ExpressionBuilder.() -> Unit) {
            arguments.add(ExpressionBuilder("rgb").apply(block).build())
        }

        fun build(): Expression = Expression(null, operator, arguments.toList())
    }

    /** Collects an interpolation: its type, its input and its stops (input value, output value). */
    class InterpolatorBuilder(operator: String) : ExpressionBuilder(operator) {

        fun linear() {
            arguments.add(Expression(null, "linear", emptyList()))
        }

        fun lineProgress() {
            arguments.add(Expression(null, "line-progress", emptyList()))
        }

        fun zoom() {
            arguments.add(Expression(null, "zoom", emptyList()))
        }

        /** Adds one stop: the block's first expression is the input value, the second the output. */
        fun stop(block: ExpressionBuilder.() -> Unit) {
            arguments.addAll(ExpressionBuilder("stop").apply(block).arguments)
        }
    }

    companion object {
        @JvmStatic
        fun literal(value: Long) = Expression(value, null, emptyList())

        @JvmStatic
        fun literal(value: Double) = Expression(value, null, emptyList())
    }
}
