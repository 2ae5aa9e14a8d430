/*
 * Registers two composable destinations on a NavGraphBuilder, using the NavHostController and
 * snackbar callback given at construction. The navigation menu destination only gets the snackbar
 * callback. The radar location destination also gets a back action and a type map for its custom
 * argument types. Both callbacks are captured when invoke runs, so every destination built in one
 * pass shares them.
 */
package app.navigation

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarVisuals
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.navigation.menu.IncaOffsetNavType
import app.navigation.menu.LocationPairNavType
import app.navigation.menu.NavigationMenuComposable
import app.navigation.menu.NavigationMenuRoute
import app.navigation.menu.RadarDestinationContent
import app.navigation.menu.SerializableIncaOffset
import app.navigation.menu.WeatherRadarLocationRoute
import kotlin.reflect.typeOf

class NavigationGraphBuilder(
    private val navController: NavHostController,
    private val onShowSnackbar: (String, SnackbarDuration?, SnackbarVisuals?) -> Unit,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        // The Boolean from popBackStack is dropped by this bound reference, so the back action
        // returns Unit whether or not an entry was popped.
        val onBackClick: () -> Unit = navController::popBackStack
        // The keys must be the exact nullable KTypes of the route's properties.
        // typeOf<SerializableIncaOffset?>() is a different key from the non-null type, so a
        // non-null property would not match.
        val incaOffsetNavTypeMap = mapOf(
            typeOf<SerializableIncaOffset?>() to IncaOffsetNavType(true),
            typeOf<Pair<Double, Double>?>() to LocationPairNavType(true),
        )
        navGraphBuilder.apply {
            composable<NavigationMenuRoute> {
                NavigationMenuComposable(onShowSnackbar)
            }
            // Without this typeMap, the route's offset and coordinate-pair arguments would have no
            // NavType to encode them.
            composable<WeatherRadarLocationRoute>(typeMap = incaOffsetNavTypeMap) {
                RadarDestinationContent(
                    onShowSnackbar = onShowSnackbar,
                    onBackClick = onBackClick,
                )
            }
        }
    }
}
