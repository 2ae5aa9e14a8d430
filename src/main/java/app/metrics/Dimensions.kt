/*
 * Declares a width and height, both exposed as read-only Double values.
 */
package app.metrics

interface Dimensions {
    val width: Double
    val height: Double
}
