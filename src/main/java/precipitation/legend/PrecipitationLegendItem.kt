package precipitation.legend

/**
 * Color is packed ARGB; the default is opaque white.
 */
data class PrecipitationLegendItem(
    val value: Int,
    val isNumberVisible: Boolean,
    val color: Long = 0xFFFFFFFFL,
    val stringRes: Int? = null,
    val textWeight: TextWeight = TextWeight.Normal,
)
