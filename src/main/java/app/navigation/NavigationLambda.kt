/*
 * One callable type serves two unrelated callbacks: the constructor's kind picks the branch, and
 * both receiver and argument are cast to the types that branch expects. Any mismatch between kind,
 * receiver and argument surfaces as a ClassCastException only when invoke runs, not at
 * construction.
 */
package app.navigation

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.settings.favorites.SettingsFavoritesViewModel
import com.brinefen.shared.weather.domain.common.model.WeatherLocation
import kotlinx.coroutines.launch

// kind 0: open the daily webcam archive on a NavController; otherwise add a favorite on the view model
class NavigationLambda(private val receiver: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // Any Number is accepted; toLong truncates fractions, so 3.9 becomes webcam id 3.
                val webcamId = (value as Number).toLong()
                val navController = receiver as NavController
                navController.navigate("webcam_daily_archive_screen_route/$webcamId") {
                    // Single-top keeps a second copy of this archive screen from stacking when it
                    // is already on top.
                    launchSingleTop = true
                }
            }
            else -> {
                val location = value as WeatherLocation
                val viewModel = receiver as SettingsFavoritesViewModel
                // The add runs on the view model's scope, so it is cancelled if the view model is
                // cleared.
                viewModel.viewModelScope.launch {
                    viewModel.onAddFavorite(location)
                }
            }
        }
    }
}
