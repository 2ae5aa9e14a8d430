/*
 * Registers the radar destination in the navigation graph. It reads the typed route from the back
 * stack entry and chooses one of three screens from the route's fields.
 */
package app.navigation.menu

import androidx.compose.runtime.Composable
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import app.adapters.ConverterAdapterHolder
import app.geo.LocationCoordinate2DImpl
import app.navigation.RootNavigator
import com.brinefen.shared.weather.domain.incaRadar.model.IncaOffset

fun NavGraphBuilder.radarDestination(
    emptyStateScreenWarningDialog: @Composable () -> Unit, rootNavigator: RootNavigator
) {
    composable<WeatherRadarLocationRoute> { backStackEntry ->
        val route = backStackEntry.toRoute<WeatherRadarLocationRoute>()
        val startLocation = route.incaOffset?.let { IncaOffset(it.top, it.left) }
        val location = route.location
        // The order matters. When the converter adapter's current flag is false, the empty state
        // is shown even if a route field is set. Otherwise an offset wins over a location, and a
        // route with neither field shows nothing.
        when {
            !ConverterAdapterHolder.converterAdapter.current -> WeatherRadarEmptyStateScreen(emptyStateScreenWarningDialog)
            startLocation != null -> {
                WeatherRadarScreen(startLocation, rootNavigator)
            }

            location != null -> {
                WeatherRadarLocationScreen(
                    LocationCoordinate2DImpl(location.first, location.second),
                    rootNavigator,
                )
            }
        }
    }
}
