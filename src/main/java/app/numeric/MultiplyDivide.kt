/*
 * Computes n1 × d1 ÷ d2 as a truncated quotient and remainder. When the 64-bit product fits, it
 * divides directly. Otherwise it builds the 128-bit two's-complement product from 32-bit halves,
 * takes its magnitude, and runs bitwise long division, throwing when the quotient needs bit 63 or
 * higher.
 */
package app.numeric

object MultiplyDivide {

    /**
     * Holds 10^0 through 10^9, every power of ten that fits in an Int.
     */
    val POWERS_OF_TEN = intArrayOf(
        1, 10, 100, 1000, 10000, 100000, 1000000, 10000000, 100000000, 1000000000,
    )

    fun multiplyThenDivide(n1: Long, d1: Long, d2: Long): DivisionResult {
        // A zero factor returns (0, 0) before any division, even when d2 is zero.
        if (n1 == 0L || d1 == 0L) {
            return DivisionResult(0, 0)
        }

        // Zero here marks overflow, since nonzero factors that fit cannot multiply to zero. A d1
        // of −1 is handled apart because MIN_VALUE / −1 overflows the check.
        val product = when (d1) {
            -1L -> if (n1 != Long.MIN_VALUE) {
                // product = -n1; won't overflow
                -n1
            } else {
                // we have to give up
                0L
            }

            1L -> n1

            else -> {
                // For n1 = d1 = 2^32 the product wraps to 0, and 0 / d1 ≠ n1 flags overflow.
                val candidate = n1 * d1
                if (candidate / d1 != n1) {
                    0L
                } else {
                    candidate
                }
            }
        }

        if (product != 0L) {
            // easy case
            return DivisionResult(product / d2, product % d2)
        } else {
            // try the harder 128-bit way
            if (d1 == d2) {
                // n1 × d1 ÷ d1 is exactly n1, so no wide arithmetic is needed.
                return DivisionResult(n1, 0)
            } else if (n1 == d2) {
                return DivisionResult(d1, 0)
            } else {
                // sign extensions of the two factors
                val shh = if (n1 >= 0) 0L else -1L
                val shl = if (d1 >= 0) 0L else -1L
                // Each factor splits into unsigned 32-bit halves. shh and shl supply the
                // sign-extension words for n1 and d1.
                val loN1 = n1 and 0xffffffffL
                val hiN1 = (n1 shr 32) and 0xffffffffL
                val loD1 = d1 and 0xffffffffL
                val hiD1 = (d1 shr 32) and 0xffffffffL

                // elementary partial products
                val radix64 = shl * loN1 + (hiN1 * hiD1 + shh * loD1)
                val hiloRadix32 = hiN1 * loD1
                val lohiRadix32 = hiD1 * loN1
                val loloRadix0 = loN1 * loD1

                // column totals
                val r1 = (hiloRadix32 and 0xffffffffL) + (lohiRadix32 and 0xffffffffL) +
                    ((loloRadix0 shr 32) and 0xffffffffL)
                val r2 = ((r1 shr 32) and 0xffffffffL) + (radix64 and 0xffffffffL) +
                    ((hiloRadix32 shr 32) and 0xffffffffL) + ((lohiRadix32 shr 32) and 0xffffffffL)

                // form the 128-bit product as hi:lo
                var prodLo = ((r1 and 0xffffffffL) shl 32) or (loloRadix0 and 0xffffffffL)
                var prodHi = (r2 and 0xffffffffL) or
                    ((((r2 shr 32) and 0xffffffffL) + ((radix64 shr 32) and 0xffffffffL) +
                        ((hiN1 * shl + shh * hiD1) and 0xffffffffL)) shl 32)

                // The sign is applied after division to both quotient and remainder.
                val sign = if (((prodHi shr 63) and 1L) == 1L) -1 else 1
                if (sign == -1) {
                    // continue with the magnitude of the negative product
                    prodLo = prodLo.inv() + 1L
                    prodHi = prodHi.inv()
                    if (prodLo == 0L) {
                        // handle lo carry
                        prodHi += 1L
                    }
                }

                // long division of the 128-bit magnitude by d2, one bit at a time
                var quotient = 0L
                var remainder = 0L
                for (bit in 127 downTo 0) {
                    remainder = (remainder shl 1) or
                        ((if (bit < 64) prodLo shr bit else prodHi shr (bit - 64)) and 1L)
                    // A negative remainder means the shift left pushed it past Long.MAX_VALUE.
                    // Subtracting d2 wraps it back into range.
                    if (remainder >= d2 || remainder < 0L) {
                        remainder -= d2
                        // A quotient bit at position 63 or above cannot fit in a signed Long.
                        if (bit >= 63) {
                            throw ArithmeticException("The result of a multiplication followed by division overflows a long")
                        }
                        quotient = quotient or (1L shl bit)
                    }
                }

                // For 2^32 × 2^32 ÷ 2^33, the result is quotient 2^31 and remainder 0.
                return DivisionResult(quotient * sign, sign * remainder)
            }
        }
    }
}
