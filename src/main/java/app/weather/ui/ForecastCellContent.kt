/*
 * Passes the six text values, color and daylight unchanged to WindCell, with null as the final
 * argument.
 */
package app.weather.ui

import androidx.compose.runtime.Composable

@Composable
fun ForecastCellContent(
    first: String?,
    second: String?,
    third: String?,
    fourth: String?,
    fifth: String?,
    sixth: String?,
    color: Int?,
    daylight: Float?,
) {
    WindCell(first, second, third, fourth, fifth, sixth, color, daylight, null)
}
