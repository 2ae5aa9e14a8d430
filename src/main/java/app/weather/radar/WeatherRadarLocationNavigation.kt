/*
 * Turns a domain offset into the route's serializable form and navigates to it.
 */
package app.weather.radar

import androidx.navigation.NavController
import app.navigation.menu.IncaOffsetSerializable
import app.navigation.menu.WeatherRadarLocationRoute
import com.brinefen.shared.weather.domain.incaRadar.model.Inca
import com.brinefen.shared.weather.domain.incaRadar.model.IncaOffset

/**
 * Opens the radar at the location's INCA offset (the detail's radar card). The route carries the
 * offset only; the INCA data itself is loaded again by the radar screen. Without an offset the
 * route carries nothing and its destination draws nothing.
 */
fun NavController.navigateToWeatherRadarLocation(inca: Inca?, offset: IncaOffset?) {
    // Only top and left are copied, and a null offset yields a route whose incaOffset is null.
    navigate(WeatherRadarLocationRoute(incaOffset = offset?.let { IncaOffsetSerializable(it.top, it.left) }))
}
