package app.weather.forecast4

import com.brinefen.shared.weather.domain.common.model.WeatherText

/**
 * One text forecast of a region: its kind, the five-day cards of the region's places (built by
 * WeatherMapper.buildCurrentWeatherList) and the forecast texts.
 */
data class WeatherForecast(
    @JvmField val forecastType: ForecastType,
    val fiveDayForecasts: List<Any>,
    val weatherTexts: List<WeatherText>,
)
