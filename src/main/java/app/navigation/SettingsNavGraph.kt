package app.navigation

import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import app.feedback.RatingScreen
import app.feedback.RatingViewModel
import app.feedback.SubmitFeedbackRoute as SubmitFeedbackScreen
import app.feedback.ThankYouScreen
import app.navigation.routes.FeedbackRoute
import app.navigation.routes.RatingListRoute
import app.navigation.routes.SubmitFeedbackRoute
import app.settings.about.AboutScreen
import app.weather.main.MainNavigationState
import app.weather.ui3.SettingsRoute

/**
 * Registers the destinations of the settings side: the customise-look and about screens under the
 * routes that CustomizeLookSettingsAction and AboutSettingsAction open, and the rating screens
 * (rating, feedback, thank you) that OpenSettingsAction and navigateToRating open. The settings
 * menu, the SettingsGraph start destination that links to them, is not in the build.
 */
internal class SettingsNavGraph(
    private val snackbarHostState: suspend (String, String?) -> Boolean,
    private val settingsNavigator: MainNavigationState,
    private val navController: NavHostController,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(graphBuilder: NavGraphBuilder) {
        graphBuilder.composable("customize_look_settings_route") {
            SettingsRoute(
                onBackClick = PopBackStackFallbackAction(navController),
                onNavigateToPaywall = { settingsNavigator.navigateToPaywall() },
                onShowSnackbar = snackbarHostState,
            )
        }
        // The log screen that the written log file would open (DispatchLambda's "log/..." route)
        // is not in the build, so the file is written and nothing opens.
        graphBuilder.composable("about_settings_route") {
            AboutScreen(
                onShowSnackbar = snackbarHostState,
                onBackClick = { navController.popBackStack() },
                onNavigateToLogScreen = { },
            )
        }
        // The rating screen, as ViewModelRouteContent draws it: the view model's rating is the
        // app name's string resource.
        graphBuilder.composable<FeedbackRoute> {
            val viewModel: RatingViewModel = hiltViewModel()
            RatingScreen(
                stringResource(viewModel.rating),
                viewModel.threshold,
                GoBackAction(navController),
                NavigateToLocationAction(navController),
            )
        }
        // As WeatherMapRouteContent: only the route's rating is read.
        graphBuilder.composable<SubmitFeedbackRoute> { backStackEntry ->
            val route = backStackEntry.toRoute<SubmitFeedbackRoute>()
            SubmitFeedbackScreen(
                route.rating,
                onShowSnackbar = { message -> snackbarHostState(message.orEmpty(), null) },
                onBackClick = ClosePanelAction(navController),
                onCloseRatingScreen = ShowMapAction(navController),
                onNavigateToFeedbackThankYouScreen = ShowDetailsNavigation(navController),
            )
        }
        // As ScreenRouteContent: the thank-you screen, closed by popping back below the rating.
        graphBuilder.composable<RatingListRoute> {
            ThankYouScreen(ShowRadarAction(navController))
        }
    }
}
