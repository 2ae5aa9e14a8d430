/*
 * Holds the quotient and remainder produced by MultiplyDivide.multiplyThenDivide.
 */
package app.numeric

class DivisionResult(val quotient: Long, val remainder: Long)
