/*
 * Argument-free route; its annotated serial name, not the object's name, identifies it.
 */
package app.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.brinefen.weather.ui.main.navigation.WeatherForecastGraph")
object DailyArchiveRoute
