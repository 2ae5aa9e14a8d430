/*
 * Registers the weather and webcam destinations on a NavGraphBuilder when invoked. Favourites uses
 * a type-safe route class, and everything else uses string routes whose placeholders are filled
 * from typed navArguments. Both weather detail routes are wrapped in SubscriptionGate, which reads
 * is_subscription_required from the entry. The pager first checks the rating view model and may
 * hand over to the rating screen instead. Detail paywall requests pass a feature identifier to
 * navigateToPaywallFor, which maps it to a PremiumFeature and a PaywallPerk. The webcam routes
 * chain together through NavController helpers.
 */
package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.hilt.navigation.compose.hiltViewModel
import app.rating.navigateToRating
import app.weather.main.RatingViewModel
import app.browser.open
import app.webcam.config.WidgetConfigSerializer
import favorites.FavoritesScreen
import app.weather.detail2.WeatherDetailRoute
import app.weather.detail2.WeatherDetailViewPagerScreen
import app.weather.main.MainNavigationState
import app.weather.radar.navigateToWeatherRadarLocation
import app.webcam.playback.ArchiveScreen
import app.webcam.ui.WebcamArchiveScreen
import app.webcams.ui.WebcamImageScreen
import app.webcam.screen.WebcamScreen
import app.weather.screens.WebcamVideoPlaybackScreen
import app.weather.webcam.navigateToWebcamArchiveOverviewScreen
import app.weather.webcam.navigateToWebcamImage
import app.weather.webcam.navigateToWebcamOverview
import app.weather.webcam.navigateToWebcamVideoPlaybackScreen
import app.weather.time.IapTrackingOptions
import com.brinefen.shared.billing.ui.data.PaywallPerk
import paywall.ProFeatureContent
import weather.model.NavigationItem
import weather.model.PremiumFeature

/**
 * snackbarHostState is handed to most screens unchanged. statusBarStyleListener goes only to the
 * favourites screen. weatherNavigator handles favourites navigation and paywalls, while
 * navController handles everything else.
 */
internal class WeatherNavGraph(
    private val snackbarHostState: suspend (String, String?) -> Boolean,
    private val weatherNavigator: MainNavigationState,
    private val statusBarStyleListener: (Boolean) -> Unit,
    private val navController: NavHostController,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(graphBuilder: NavGraphBuilder) {
        // Favourites is registered under the WidgetConfigSerializer route class. Its navigation to
        // the details goes through weatherNavigator, not navController.
        graphBuilder.composable(
            WidgetConfigSerializer::class,
            typeMap = emptyMap(),
            deepLinks = emptyList(),
        ) {
            FavoritesScreen(
                onShowSnackbar = snackbarHostState,
                onNavigateToWeatherDetail = weatherNavigator::navigateToWeatherDetail,
                onNavigateToWeatherDetailViewPager = weatherNavigator::navigateToWeatherDetailViewPager,
                onChangeStatusBarStyle = statusBarStyleListener,
            )
        }
        // Every placeholder is a path segment, so a navigate call must fill all five. Each
        // navArgument name must match its placeholder, and the BoolType segments must parse as
        // true or false.
        graphBuilder.composable(
            route = "weather_detail_route/{locationId}/{date}/{is_subscription_required}/{shouldRefreshWeatherOnResume}/{tracking_source}",
            arguments = listOf(
                navArgument("locationId") { type = NavType.StringType },
                navArgument("date") { type = NavType.StringType },
                navArgument("is_subscription_required") { type = NavType.BoolType },
                navArgument("shouldRefreshWeatherOnResume") { type = NavType.BoolType },
                navArgument("tracking_source") { type = NavType.StringType },
            ),
        ) { entry ->
            SubscriptionGate(entry, snackbarHostState) {
                // The webcam overview callback receives ids first and title second; the lambda
                // swaps them for navigateToWebcamOverview. The paywall and webcam callbacks drop
                // every parameter except the feature and the webcamId.
                WeatherDetailRoute(
                    arguments = entry.weatherDetailArguments(),
                    onBackClick = navController::popBackStack,
                    onNavigateToWebcamOverview = { webcamIds, title ->
                        navController.navigateToWebcamOverview(title, webcamIds)
                    },
                    onOpenProPaywall = { _, feature -> weatherNavigator.navigateToPaywallFor(feature) },
                    onOpenWeatherRadar = navController::navigateToWeatherRadarLocation,
                    onOpenWeatherStationDetail = navController::open,
                    onOpenWebcam = { webcamId, _, _, _ -> navController.navigateToWebcamVideoPlaybackScreen(webcamId) },
                )
            }
        }
        // Same as the detail route but without shouldRefreshWeatherOnResume, so both routes must
        // be built by their own navigate helpers and are not interchangeable. The pager swipes
        // between the current location and the favourites, opening on the tapped one.
        graphBuilder.composable(
            route = "weather_detail_view_pager_route/{locationId}/{date}/{is_subscription_required}/{tracking_source}",
            arguments = listOf(
                navArgument("locationId") { type = NavType.StringType },
                navArgument("date") { type = NavType.StringType },
                navArgument("is_subscription_required") { type = NavType.BoolType },
                navArgument("tracking_source") { type = NavType.StringType },
            ),
        ) { entry ->
            // As the first commit's pager route content (PaywallRouteContent, reading the rating
            // view model through ViewModelBooleanState): while its state is true, the rating
            // screen opens in the detail's place.
            val shouldShowRating by hiltViewModel<RatingViewModel>().state.collectAsState()
            // hiltViewModel inside a NavHost destination is scoped to this back stack entry. The
            // rating state is therefore re-read for each entry and recomposes this destination
            // when it changes.
            if (shouldShowRating) {
                // Keyed on Unit, the effect navigates once while this branch stays composed. If
                // the state turns false and then true again, it launches anew.
                LaunchedEffect(Unit) { navController.navigateToRating() }
                // Returning here keeps the gate and the pager out of composition while rating is
                // due.
                return@composable
            }
            // Unlike WeatherDetailRoute, the pager gets no arguments object and no entry, only
            // callbacks and the snackbar.
            SubscriptionGate(entry, snackbarHostState) {
                WeatherDetailViewPagerScreen(
                    onShowSnackbar = snackbarHostState,
                    onBackClick = navController::popBackStack,
                    onNavigateToWebcamOverview = { webcamIds, title ->
                        navController.navigateToWebcamOverview(title, webcamIds)
                    },
                    onOpenProPaywall = { _, feature -> weatherNavigator.navigateToPaywallFor(feature) },
                    onOpenWeatherRadar = navController::navigateToWeatherRadarLocation,
                    onOpenWeatherStationDetail = navController::open,
                    onOpenWebcam = { webcamId, _, _, _ -> navController.navigateToWebcamVideoPlaybackScreen(webcamId) },
                )
            }
        }
        // webcamId is declared as LongType, so a non-numeric segment fails to parse instead of
        // arriving as a string; so is date, the day in epoch days that the archive writes.
        graphBuilder.composable(
            route = "webcam_archive_image_playback_screen_route/{webcamId}/{date}",
            arguments = listOf(
                navArgument("webcamId") { type = NavType.LongType },
                navArgument("date") { type = NavType.LongType },
            ),
        ) {
            // Only callbacks are passed. webcamId and date reach the screen solely through the
            // entry's arguments.
            ArchiveScreen(
                onBackClick = navController::popBackStack,
                onShowSnackbar = snackbarHostState,
            )
        }
        // The daily archive route takes a single LongType webcamId, so a segment that is not a
        // number does not match.
        graphBuilder.composable(
            route = "webcam_daily_archive_screen_route/{webcamId}",
            arguments = listOf(navArgument("webcamId") { type = NavType.LongType }),
        ) {
            // Back and image playback are passed as NavigateUpAction and WebcamArchiveNavigation
            // objects built around navController, rather than bound references.
            WebcamArchiveScreen(
                onBackClick = NavigateUpAction(navController),
                onNavigateToWebcamArchiveImagePlaybackScreen = WebcamArchiveNavigation(navController),
                onShowSnackbar = snackbarHostState,
            )
        }
        // navArguments are matched to placeholders by name, so declaring webcamLocationName last,
        // out of path order, changes nothing. webcamIds travels as one string segment.
        graphBuilder.composable(
            route = "webcam_image_screen_route/{webcamLocationName}/{webcamIds}/{webcamId}/{tracking_source}",
            arguments = listOf(
                navArgument("webcamIds") { type = NavType.StringType },
                navArgument("webcamId") { type = NavType.LongType },
                navArgument("tracking_source") { type = NavType.StringType },
                navArgument("webcamLocationName") { type = NavType.StringType },
            ),
        ) {
            WebcamImageScreen(
                onBackClick = navController::popBackStack,
                onNavigateToWebcamVideoPlaybackScreen = navController::navigateToWebcamVideoPlaybackScreen,
                onNavigateToWebcamDailyArchive = navController::navigateToWebcamArchiveOverviewScreen,
            )
        }
        // Both the title and the ids are plain string segments, so each must be non-empty to match
        // the route.
        graphBuilder.composable(
            route = "webcam_overview_screen_route/{webcamOverviewTitle}/{webcamIds}",
            arguments = listOf(
                navArgument("webcamOverviewTitle") { type = NavType.StringType },
                navArgument("webcamIds") { type = NavType.StringType },
            ),
        ) {
            WebcamScreen(
                onBackClick = navController::popBackStack,
                onNavigateToWebcamImageScreen = navController::navigateToWebcamImage,
                onShowSnackbar = snackbarHostState,
            )
        }
        // The video playback route is reached from the detail, pager and webcam image callbacks,
        // always with just a webcamId.
        graphBuilder.composable(
            route = "webcam_video_playback_screen_route/{webcamId}",
            arguments = listOf(navArgument("webcamId") { type = NavType.LongType }),
        ) {
            WebcamVideoPlaybackScreen(
                onBackClick = navController::popBackStack,
                onShowSnackbar = snackbarHostState,
            )
        }
    }
}

/**
 * The detail's paywall call hands on the feature it was opened for (its identifier, e.g.
 * "precise_weather"): the paywall starts on that feature's perk, else on the default one.
 */
private fun MainNavigationState.navigateToPaywallFor(feature: String) {
    // first throws NoSuchElementException when no PremiumFeature has this identifier, so an
    // unknown feature aborts the navigation.
    val premiumFeature = PremiumFeature.entries.first { it.identifier == feature }
    // The perk is matched by enum constant name. For example, PremiumFeature.PRECISE_WEATHER finds
    // PaywallPerk.PRECISE_WEATHER, while a feature with no same-named perk opens on NO_ADS.
    // Tracking always records DETAILED_WEATHER as the source.
    navigateToPaywall(
        PaywallPerk.entries.firstOrNull { it.name == premiumFeature.name } ?: PaywallPerk.NO_ADS,
        IapTrackingOptions(premiumFeature, NavigationItem.DETAILED_WEATHER),
    )
}

/**
 * The detail routes' paywall check (the first commit's WeatherDetailRouteContent and
 * PaywallRouteContent): a detail opened with is_subscription_required shows a free user the paywall
 * for the precise weather in its place; the detail shows once the user is pro.
 */
@Composable
private fun SubscriptionGate(
    entry: NavBackStackEntry,
    onShowSnackbar: suspend (String, String?) -> Boolean,
    content: @Composable () -> Unit,
) {
    // remember(entry) reads the flag once per back stack entry. Null arguments fall back to false,
    // and Bundle.getBoolean also gives false for a missing key.
    val subscriptionRequired = remember(entry) { entry.arguments?.getBoolean("is_subscription_required") ?: false }
    // Both detail routes gate on the PRECISE_WEATHER perk and tracking, whatever feature the
    // detail later asks about.
    ProFeatureContent(
        PaywallPerk.PRECISE_WEATHER,
        IapTrackingOptions(PremiumFeature.PRECISE_WEATHER, NavigationItem.DETAILED_WEATHER),
        onShowSnackbar,
        required = subscriptionRequired,
        content = content,
    )
}
