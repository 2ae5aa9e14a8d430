/*
 * Opens the precipitation pager in forecast mode, passing the caller's time and index into the
 * route unchecked.
 */
package app.navigation

import androidx.navigation.NavHostController
import app.weather.precipitation.PrecipitationPagerRoute
import com.brinefen.shared.weather.ui.precipitation.navigation.PrecipitationType

class PrecipitationForecastNavigation(private val navController: NavHostController) : (Long, Int) -> Unit {
    override fun invoke(time: Long, index: Int) {
        navController.navigate(PrecipitationPagerRoute(PrecipitationType.FORECAST, time, index))
    }
}
