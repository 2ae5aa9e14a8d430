package app.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.browser.navigateToBrowser
import app.rating.navigateToRating
import app.weather.WeatherRoute
import app.weather.WeatherScreen
import app.weather.detail.WeatherDetailScreen
import app.weather.detail.WeatherDetailViewPagerScreen
import app.weather.main.MainNavigationState
import app.weather.radar.navigateToWeatherRadarLocation
import app.weather.webcam.WebcamArchiveImagePlaybackScreen
import app.weather.webcam.WebcamDailyArchiveScreen
import app.weather.webcam.WebcamImageScreen
import app.weather.webcam.WebcamOverviewScreen
import app.weather.webcam.WebcamVideoPlaybackScreen
import app.weather.webcam.navigateToWebcamArchiveImagePlaybackScreen
import app.weather.webcam.navigateToWebcamArchiveOverviewScreen
import app.weather.webcam.navigateToWebcamImageScreen
import app.weather.webcam.navigateToWebcamOverviewScreen
import app.weather.webcam.navigateToWebcamVideoPlaybackScreen

/**
 * Registers the weather destinations on a NavGraphBuilder; callers pass an instance wherever a
 * graph-building lambda is expected. Every screen shares the same snackbar callback, and back
 * navigation always pops the given NavController.
 */
internal class WeatherNavGraph(
    private val snackbarHostState: suspend (String, String?) -> Boolean,
    private val weatherNavigator: MainNavigationState,
    private val statusBarStyleListener: (Boolean) -> Unit,
    private val navController: NavController,
) : (NavGraphBuilder) -> Unit {
    /**
     * Each string route's placeholders must match the names declared in its arguments list, or
     * Navigation cannot fill them from the path. The typed navigate helpers must build paths in
     * this same segment order.
     */
    override fun invoke(graphBuilder: NavGraphBuilder) {
        graphBuilder.composableSerializable(
            WeatherRoute::class,
            typeMap = emptyMap(),
            deepLinks = emptyList(),
        ) {
            WeatherScreen(
                onShowSnackbar = snackbarHostState,
                onNavigateToWeatherDetail = weatherNavigator::navigateToWeatherDetail,
                onNavigateToWeatherDetailViewPager = weatherNavigator::navigateToWeatherDetailViewPager,
                onChangeStatusBarStyle = statusBarStyleListener,
            )
        }
        // Five path segments, so every one must be present when navigating; a missing segment
        // leaves the route unmatched. The two booleans are parsed by BoolType, so they must be
        // written as "true" or "false".
        graphBuilder.composable(
            route = "weather_detail_route/{locationId}/{date}/{is_subscription_required}/{shouldRefreshWeatherOnResume}/{tracking_source}",
            arguments = listOf(
                navArgument("locationId") { type = NavType.StringType },
                navArgument("date") { type = NavType.StringType },
                navArgument("is_subscription_required") { type = NavType.BoolType },
                navArgument("shouldRefreshWeatherOnResume") { type = NavType.BoolType },
                navArgument("tracking_source") { type = NavType.StringType },
            ),
        ) {
            WeatherDetailScreen(
                onShowSnackbar = snackbarHostState,
                onBackClick = navController::popBackStack,
                onNavigateToWebcamOverview = { title, webcamIds ->
                    navController.navigateToWebcamOverviewScreen(title, webcamIds)
                },
                onNavigateToPaywall = { restrictTo -> weatherNavigator.navigateToPaywall(restrictTo) },
                onOpenWeatherRadar = navController::navigateToWeatherRadarLocation,
                onOpenWeatherStationDetail = navController::navigateToBrowser,
                onOpenWebcam = { webcamId -> navController.navigateToWebcamVideoPlaybackScreen(webcamId) },
            )
        }
        // Same as the detail route but without shouldRefreshWeatherOnResume, so both routes must
        // be built by their own navigate helpers and are not interchangeable.
        graphBuilder.composable(
            route = "weather_detail_view_pager_route/{locationId}/{date}/{is_subscription_required}/{tracking_source}",
            arguments = listOf(
                navArgument("locationId") { type = NavType.StringType },
                navArgument("date") { type = NavType.StringType },
                navArgument("is_subscription_required") { type = NavType.BoolType },
                navArgument("tracking_source") { type = NavType.StringType },
            ),
        ) {
            WeatherDetailViewPagerScreen(
                shouldShowRating = { false },
                onNavigateToRating = navController::navigateToRating,
                onShowSnackbar = snackbarHostState,
                onBackClick = navController::popBackStack,
                onNavigateToWebcamOverview = { title, webcamIds ->
                    navController.navigateToWebcamOverviewScreen(title, webcamIds)
                },
                onNavigateToPaywall = { weatherNavigator.navigateToPaywall() },
                onOpenWeatherRadar = navController::navigateToWeatherRadarLocation,
                onOpenWeatherStationDetail = navController::navigateToBrowser,
                onOpenWebcam = { webcamId -> navController.navigateToWebcamVideoPlaybackScreen(webcamId) },
            )
        }
        // webcamId is declared as LongType, so a non-numeric segment fails to parse instead of
        // arriving as a string.
        graphBuilder.composable(
            route = "webcam_archive_image_playback_screen_route/{webcamId}/{date}",
            arguments = listOf(
                navArgument("webcamId") { type = NavType.LongType },
                navArgument("date") { type = NavType.StringType },
            ),
        ) {
            WebcamArchiveImagePlaybackScreen(
                onBackClick = navController::popBackStack,
                onShowSnackbar = snackbarHostState,
            )
        }
        graphBuilder.composable(
            route = "webcam_daily_archive_screen_route/{webcamId}",
            arguments = listOf(navArgument("webcamId") { type = NavType.LongType }),
        ) {
            WebcamDailyArchiveScreen(
                onBackClick = navController::popBackStack,
                onNavigateToWebcamArchiveImagePlaybackScreen = navController::navigateToWebcamArchiveImagePlaybackScreen,
                onShowSnackbar = snackbarHostState,
            )
        }
        // The argument list order differs from the path order. Matching is by name, so only the
        // placeholder names matter.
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
        // The title is a path segment, so a title containing "/" has to be encoded by the navigate
        // helper or it splits the route.
        graphBuilder.composable(
            route = "webcam_overview_screen_route/{webcamOverviewTitle}/{webcamIds}",
            arguments = listOf(
                navArgument("webcamOverviewTitle") { type = NavType.StringType },
                navArgument("webcamIds") { type = NavType.StringType },
            ),
        ) {
            WebcamOverviewScreen(
                onBackClick = navController::popBackStack,
                onNavigateToWebcamImageScreen = navController::navigateToWebcamImageScreen,
                onShowSnackbar = snackbarHostState,
            )
        }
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
