/*
 * One forecast row for a favorite location; the mapper fills localDate for daily rows and
 * localDateTime for hourly rows, leaving the other null.
 */
package weather.favorites

import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime

data class FavoriteForecast(
    val minTemperatureFormatted: String,
    val maxTemperatureFormatted: String,
    val maxTemperatureValue: Int,
    val localDate: LocalDate?,
    val localDateTime: LocalDateTime?,
    val sunString: String,
    val rainSnowString: String,
    val precipitation: Float?,
    val symbol: String?,
    val sunIndex: Long?,
    val precipitationIndex: Long?,
    val windIndex: Int?,
)
