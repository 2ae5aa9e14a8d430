/*
 * Describes one step of a precipitation legend and how it is drawn.
 */
package precipitation.legend

data class PrecipitationLegendItem(
    val maxValue: Int,
    val showValue: Boolean,
    val color: ULong = 0xFFFFFFFFu,
    val labelRes: Int? = null,
    val textWeight: TextWeight = TextWeight.Normal,
)
