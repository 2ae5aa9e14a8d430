/*
 * Typed radar route with two optional fields that are both null by default; the destination checks
 * the offset first, then the location.
 */
package app.navigation.menu

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.brinefen.weather.ui.radar.navigation.WeatherRadarLocationRoute")
data class WeatherRadarLocationRoute(
    val incaOffset: IncaOffsetSerializable? = null,
    val location: Pair<Double, Double>? = null
)
