/*
 * Serializable singleton whose encoded name is fixed by SerialName rather than by its Kotlin class
 * name.
 */
package app.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.brinefen.weather.ui.main.navigation.WeatherRadarGraph")
object RouteSerializers
