/*
 * Adds the radar location destination to a navigation graph as a callable object that the graph
 * builder invokes. The destination decodes its route with custom nav types for the nullable offset
 * and location pair. It then uses the pro status and the offset to choose what to draw. The pro
 * dialog either routes to the paywall through the shared main navigation state or steps back
 * through the root navigator.
 */
package app.weather.radar

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import app.adapters.ConverterAdapterHolder
import app.navigation.RootNavigator
import app.navigation.menu.IncaOffsetNavType
import app.navigation.menu.IncaOffsetSerializable
import app.navigation.menu.LocationPairNavType
import app.navigation.menu.WeatherRadarEmptyStateScreen
import app.navigation.menu.WeatherRadarLocationRoute
import app.navigation.menu.WeatherRadarScreen
import app.weather.main.MainNavigationState
import app.weather.time.IapTrackingOptions
import com.brinefen.mobile.weather.R
import com.brinefen.shared.billing.ui.data.PaywallPerk
import com.brinefen.shared.weather.domain.incaRadar.model.IncaOffset
import kotlin.reflect.typeOf
import weather.model.NavigationItem
import weather.model.PremiumFeature

/**
 * Registers the radar location destination (WeatherRadarLocationRoute) that the detail's radar card
 * opens. Without the pro status the destination shows its empty state, whose dialog offers the
 * paywall for the weather maps or goes back.
 */
internal class WeatherRadarNavGraph(
    private val navController: NavController,
    private val appState: MainNavigationState,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(graphBuilder: NavGraphBuilder) {
        // Created once per graph build and shared by the destination's screens and its dialog.
        val rootNavigator = RootNavigator(navController)
        // Type-safe routes need a NavType for each field that is not a basic type; without these
        // entries the nullable offset and location pair could not be encoded or decoded.
        graphBuilder.composable<WeatherRadarLocationRoute>(
            typeMap = mapOf(
                typeOf<IncaOffsetSerializable?>() to IncaOffsetNavType(true),
                typeOf<Pair<Double, Double>?>() to LocationPairNavType(true),
            ),
        ) { backStackEntry ->
            val route = backStackEntry.toRoute<WeatherRadarLocationRoute>()
            // Rebuilds the domain offset from the route's copy, and is null when the route was
            // opened without one.
            val startLocation = route.incaOffset?.let { IncaOffset(it.top, it.left) }
            when {
                // The pro check comes first, so a user without pro sees the empty state even when
                // an offset is present.
                !ConverterAdapterHolder.converterAdapter.current -> WeatherRadarEmptyStateScreen {
                    WeatherRadarProDialog(rootNavigator)
                }
                // A pro user without an offset matches neither branch, so this when draws nothing.
                startLocation != null -> WeatherRadarScreen(startLocation, rootNavigator)
            }
        }
    }

    @Composable
    internal fun WeatherRadarProDialog(rootNavigator: RootNavigator) {
        // Dismissing the dialog and cancel both only navigate up. Upgrading opens the paywall for
        // the weather maps perk, with tracking options that name the INCA_MAPS navigation item.
        AlertDialog(
            onDismissRequest = { rootNavigator.navigateUp() },
            title = { Text(stringResource(R.string.pro_feature_inca_maps_title)) },
            text = { Text(stringResource(R.string.pro_feature_inca_maps_description)) },
            confirmButton = {
                TextButton(onClick = {
                    appState.navigateToPaywall(
                        PaywallPerk.WEATHER_MAPS,
                        IapTrackingOptions(PremiumFeature.WEATHER_MAPS, NavigationItem.INCA_MAPS),
                    )
                }) { Text(stringResource(R.string.billing_upgrade_now)) }
            },
            dismissButton = {
                TextButton(onClick = { rootNavigator.navigateUp() }) { Text(stringResource(android.R.string.cancel)) }
            },
        )
    }
}
