/*
 * One forecast row whose date, symbol and temperature are already formatted strings, serialized
 * under a fixed serial name.
 */
package app.weather.widget

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.brinefen.mobile.weather.feature.widgets.fiveDayForecast.configuration.data.WeatherItem")
data class WeatherItemDto(
    val formattedDate: String,
    val symbol: String,
    val temperature: String,
)
