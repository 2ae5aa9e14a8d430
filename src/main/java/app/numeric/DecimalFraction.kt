/*
 * Holds fixed-point decimals as an Int numerator over a power of ten. Comparison and equality both
 * rescale the two operands to the larger digit count with valueAtAnotherLevelOfDigits and then
 * compare the plain Ints. Printing splits the value into an integer part and a zero-padded
 * fraction.
 */
package app.numeric

import app.numeric.MultiplyDivide.POWERS_OF_TEN

/**
 * A decimal fraction equal to value / 10^digits.
 *
 * @param value The numerator of the fraction
 * @param digits The exponent of the denominator (10^digits)
 */
class DecimalFraction(
    val value: Int,
    val digits: Int,
) : Comparable<DecimalFraction> {

    init {
        require(digits >= 0, lazyMessage = { "Digits must be non-negative, but was $digits" })
    }

    /**
     * Scaling up multiplies and scaling down truncates toward zero, so 15 at 1 digit (1.5) becomes
     * 1500 at 3 digits but 1 at 0 digits. POWERS_OF_TEN limits the digit difference to 0..9.
     */
    fun valueAtAnotherLevelOfDigits(otherDigits: Int): Int {
        return when {
            otherDigits == digits -> value
            otherDigits > digits -> value * POWERS_OF_TEN[otherDigits - digits]
            else -> value / POWERS_OF_TEN[digits - otherDigits]
        }
    }

    /**
     * The first local holds this fraction's value and the second holds other's, so the sign
     * follows this minus other.
     */
    override fun compareTo(other: DecimalFraction): Int {
        val maxDigits = maxOf(digits, other.digits)

        val otherValue = valueAtAnotherLevelOfDigits(maxDigits)
        val ourValue = other.valueAtAnotherLevelOfDigits(maxDigits)

        return otherValue.compareTo(ourValue)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is DecimalFraction) return false

        val maxDigits = maxOf(digits, other.digits)

        val otherValue = valueAtAnotherLevelOfDigits(maxDigits)
        val ourValue = other.valueAtAnotherLevelOfDigits(maxDigits)

        return otherValue.compareTo(ourValue) == 0
    }

    /**
     * Equal fractions may differ in value and digits, and this method throws.
     */
    override fun hashCode(): Int {
        throw UnsupportedOperationException("DecimalFraction is not supposed to be used as a hash key")
    }

    /**
     * For 1234 at 2 digits, the fraction part becomes "134"; removing the "1" yields "12.34", and
     * 5 at 2 digits yields "0.05".
     */
    override fun toString(): String {
        val netValuePerTenthPower = POWERS_OF_TEN[digits]
        return "${value / netValuePerTenthPower}." +
            "${(value % netValuePerTenthPower) + netValuePerTenthPower}".removePrefix("1")
    }
}
