package weather.favorites

import datetime.ForecastDay
import datetime.LocalDateTimeWrapper

/**
 * One row of a favourite's forecast. Daily rows set localDate and hourly rows set localDateTime.
 */
data class FavoriteForecast(
    val minTemperatureFormatted: String,
    val maxTemperatureFormatted: String,
    val maxTemperatureValue: Int,
    val localDate: ForecastDay?,
    val localDateTime: LocalDateTimeWrapper?,
    val sunString: String,
    val rainSnowString: String,
    val precipitation: Float?,
    val symbol: String?,
    val sunIndex: Long?,
    val precipitationIndex: Long?,
    val windIndex: Int?,
)
