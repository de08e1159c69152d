/*
 * Converts loosely typed numbers into display strings and plain values, with every formatter
 * turning NaN into a zero string first. The BigDecimal-based formatters truncate toward zero,
 * while the DecimalFormat-based ones use DecimalFormat's default half-even rounding. The to*
 * converters return zero, or an empty string, for any type they don't list.
 */
package app.util

import java.math.RoundingMode
import java.text.DecimalFormat

object NumberFormats {
    
    /**
     * Matches both the ASCII space and the full-width ideographic space.
     */
    fun containsSpace(data: String): Boolean = data.contains(" ") || data.contains("　")
    
    /**
     * Non-negative values give only their significant digits, so 5 gives [1, 0, 1], while negative
     * values always give 64 digits.
     */
    fun toBinaryDigits(value: Long): List<String> {
        val binary64 = if (value >= 0) {
            value.toString(2)
        } else {
            // 64-bit two's complement
            val magnitude = (-value).toString(2).padStart(64, '0')
            // Inverting and adding one forms two's complement, so -1 becomes sixty-four 1 digits.
            val inverted = magnitude.map { if (it == '0') '1' else '0' }.joinToString("")
            // add 1 in binary (64-bit)
            val twos = java.math.BigInteger(inverted, 2).add(java.math.BigInteger.ONE).toString(2).padStart(64, '0')
            twos
        }
        return binary64.map { it.toString() }
    }

    fun formatWholeNumber(value: Double): String {
        return if (value.isNaN()) {
            "0"
        } else {
            // Half-even rounding gives 2.5 as "2" and 3.5 as "4".
            DecimalFormat("0").format(value)
        }
    }

    fun formatOneDecimal(value: Any): String {
        return if (value.toString() == "NaN") {
            "0.0"
        } else {
            // Expects the value's text to parse as a decimal, so 2.99 gives "2.9".
            value.toString().toBigDecimal().setScale(1, RoundingMode.DOWN).toString()
        }
    }

    fun formatTwoDecimals(value: Double): String {
        return if (value.isNaN()) {
            "0.00"
        } else {
            value.toBigDecimal().setScale(2, RoundingMode.DOWN).toString()
        }
    }
    
    fun roundTwoDecimals(value: Double): Double {
        return if (value.isNaN()) {
            0.0
        } else {
            // Truncates, so 1.239 returns 1.23.
            value.toBigDecimal().setScale(2, RoundingMode.DOWN).toDouble()
        }
    }

    fun formatTwoDecimalsPattern(value: Double): String {
        return if (value.isNaN()) {
            "0.00"
        } else {
            // Rounds rather than truncates, so 1.239 gives "1.24".
            DecimalFormat("0.00").format(value)
        }
    }

    fun toPlainNumberString(value: Any): String {
        return if (value.toString() == "NaN") {
            "0"
        } else {
            // 1.50 gives "1.5" and 100.0 gives "100".
            value.toString().toBigDecimal().stripTrailingZeros().toPlainString()
        }
    }

    fun toDouble(o: Any?): Double {
        return when (o) {
            is Int -> o.toDouble()
            is Long -> o.toDouble()
            is Double -> o
            is Float -> o.toDouble()
            else -> 0.0
        }
    }

    fun toInt(o: Any?): Int {
        return when (o) {
            is Int -> o
            is Long -> o.toInt()
            is Double -> o.toInt()
            is Float -> o.toInt()
            else -> 0
        }
    }

    fun toLong(o: Any?): Long {
        return when (o) {
            is Int -> o.toLong()
            is Long -> o
            is Double -> o.toLong()
            is Float -> o.toLong()
            else -> 0L
        }
    }

    fun toStringValue(o: Any?): String {
        return when (o) {
            is Int -> o.toString()
            is Long -> o.toString()
            is Double -> o.toString()
            is Float -> o.toString()
            is String -> o
            else -> ""
        }
    }

}
