/*
 * Inspects sign-prefixed digit strings ending in a later '-'. shortenDigits trims zeros after the
 * sign only when the string is long enough and the run before the '-' is mostly zeros.
 */
package app.numeric

object DigitStrings {
    fun isAsciiDigit(c: Char): Boolean = c in '0'..'9'

    // Removes leading zeros after the sign so that ten characters remain before the first '-'
    fun shortenDigits(maxLength: Int, digits: String): String {
        if (digits.length < maxLength + 12 || digits[0] !in "+-") {
            return digits
        }
        val charsBetweenSign = digits.indexOf(char = '-', startIndex = 1)
        if (charsBetweenSign < 12) {
            return digits
        }
        var leadingZeros = 0
        while (digits[leadingZeros + 1] == '0') {
            leadingZeros++
        }
        // exponent counts the significant characters before the '-'. Under 12 means at least
        // charsBetweenSign − 11 zeros lead.
        val exponent = charsBetweenSign - leadingZeros
        if (exponent >= 12) {
            return digits
        }
        // For "+000123456789-…", the '-' sits at index 13, so reduceCount is 3. Indexes 1–2 are
        // dropped, and both are zeros.
        val reduceCount = charsBetweenSign - 10

        val truncated = if (reduceCount == 1) {
            digits
        } else {
            StringBuilder(digits.length - (reduceCount - 1)).apply {
                append(digits, 0, 1)
                append(digits, reduceCount, digits.length)
            }
        }
        return truncated.toString()
    }
}
