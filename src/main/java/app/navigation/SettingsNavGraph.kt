/*
 * Registers the settings section as a graph nested under WebcamRoute. Each screen's callbacks go
 * either to the shared NavHostController or to the MainNavigationState. The menu, favourites,
 * forecast information and rating screens use serializable typed routes. The customise-look, about
 * and log screens use plain string routes, so every navigator elsewhere must build those strings
 * exactly. The about screen builds the log route by hand, and it must keep the five segments in
 * the order of the log destination's pattern. All snackbar requests go through the one suspend
 * callback passed in.
 */
package app.navigation

import android.net.Uri
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.navArgument
import androidx.navigation.toRoute
import app.diagnostics.ActivityCategory
import app.diagnostics.LogLocalizationResources
import app.feedback.RatingScreen
import app.feedback.RatingViewModel
import app.feedback.SubmitFeedbackRoute as SubmitFeedbackScreen
import app.feedback.ThankYouScreen
import app.navigation.routes.FavoritesSettingsRoute
import app.navigation.routes.FeedbackRoute
import app.navigation.routes.ForecastInformationRoute
import app.navigation.routes.RatingListRoute
import app.navigation.routes.SettingsMenuRoute
import app.navigation.routes.SubmitFeedbackRoute
import app.rating.navigateToRating
import app.settings.about.AboutScreen
import app.settings.favorites.FavoritesSettingsScreen
import app.settings.staging.CrossPromotionSection
import app.settings.staging.PaywallViewModel
import app.ui.weather.ContactFormRoute
import app.weather.main.MainNavigationState
import app.weather.time.IapTrackingOptions
import app.weather.ui3.SettingsRoute
import app.weather.ui4.WeatherScreens
import com.brinefen.shared.billing.ui.data.PaywallPerk
import java.io.File
import kotlinx.serialization.json.Json
import logview.nullableStringNavArgument
import logview.stringNavArgument
import weather.model.NavigationItem
import weather.model.PremiumFeature

/**
 * Registers the settings graph (WebcamRoute, serial name ...navigation.SettingsGraph): its start,
 * the settings menu, which links to the customise-look and about screens under the routes that
 * CustomizeLookSettingsAction and AboutSettingsAction open, to the rating screens (rating,
 * feedback, thank you) that OpenSettingsAction and navigateToRating open, and to the paywall.
 */
internal class SettingsNavGraph(
    private val snackbarHostState: suspend (String, String?) -> Boolean,
    private val settingsNavigator: MainNavigationState,
    private val navController: NavHostController,
) : (NavGraphBuilder) -> Unit {
    /**
     * Each composable block runs in composition, so a view model obtained there with hiltViewModel
     * is scoped to that destination's back stack entry and cleared when the entry is popped.
     */
    override fun invoke(graphBuilder: NavGraphBuilder) {
        // Navigating to WebcamRoute shows SettingsMenuRoute first; the other destinations are
        // reached from the menu by their routes.
        graphBuilder.navigation<WebcamRoute>(startDestination = SettingsMenuRoute) {
            // The settings menu, on the staging paywall view model (its perks, its cross-promotion
            // apps and its website opener).
            composable<SettingsMenuRoute> {
                // Because the view model is scoped to the menu's entry, its perks and footer items
                // survive recomposition while the menu stays on the stack.
                val viewModel: PaywallViewModel = hiltViewModel()
                // The customise-look and about actions receive the navigator together with the
                // name and JVM signature of the method to run, and they are created and invoked on
                // each click. The other rows navigate the controller directly or go through the
                // view model.
                CrossPromotionSection(
                    crossPromotionApps = viewModel.footerItems,
                    onEditFavoritesClick = { navController.navigate(FavoritesSettingsRoute) },
                    onForecastInformationClick = { navController.navigate(ForecastInformationRoute) },
                    onCustomizeLookClick = {
                        CustomizeLookSettingsAction(0, settingsNavigator, MainNavigationState::class.java, "navigateToCustomizeLookSettings", "navigateToCustomizeLookSettings()V", 0).invoke()
                    },
                    onAboutClick = {
                        AboutSettingsAction(0, settingsNavigator, MainNavigationState::class.java, "navigateToAboutSettings", "navigateToAboutSettings()V", 0).invoke()
                    },
                    // NoAdsPaywallAction (kind 0) opens the paywall from settings.
                    onNavigateToPaywall = {
                        NoAdsPaywallAction(0, settingsNavigator).invoke()
                    },
                    onNavigateToRatingScreen = { navController.navigateToRating() },
                    onAppClick = { app -> viewModel.openWebsite(app.playStoreUrl) },
                    paywallPerks = viewModel.paywallPerks,
                )
            }
            // The favourites settings (component id 15): reorder, delete with undo, add.
            composable<FavoritesSettingsRoute> {
                // Back pops this destination off the shared stack, and snackbar requests go
                // straight to the graph's callback.
                FavoritesSettingsScreen(onShowSnackbar = snackbarHostState, onBackClick = { navController.popBackStack() })
            }
            // The forecast information (app/weather/ui4): a sample day's cells explained, the wind legend.
            composable<ForecastInformationRoute> {
                // The only input from this graph is a back action that pops the shared stack.
                WeatherScreens.topBarWithBack(onBackClick = { navController.popBackStack() })
            }
            // A string route, so anything that navigates here must use exactly this text; back
            // goes through an action object that wraps the controller rather than through a
            // lambda.
            composable("customize_look_settings_route") {
                // The feature's name is looked up in both PaywallPerk and PremiumFeature, so each
                // enum needs a constant of the same name or valueOf throws
                // IllegalArgumentException. The tracking options always record SETTINGS as the
                // navigation item.
                SettingsRoute(
                    onBackClick = PopBackStackFallbackAction(navController),
                    // The paywall starts on the perk of the feature the choice is limited to.
                    onNavigateToPaywall = { feature ->
                        settingsNavigator.navigateToPaywall(PaywallPerk.valueOf(feature.name), IapTrackingOptions(PremiumFeature.valueOf(feature.name), NavigationItem.SETTINGS))
                    },
                    onShowSnackbar = snackbarHostState,
                )
            }
            // The written log file opens the log screen under the route that DispatchLambda's
            // variant 0 builds (the class is out of the build: its other variants are material3 and
            // animation internals): log/app/localization JSON/null/null/URI-encoded path.
            composable("about_settings_route") {
                // A string route. When the screen reports a null path, nothing is navigated.
                AboutScreen(
                    onShowSnackbar = snackbarHostState,
                    onBackClick = { navController.popBackStack() },
                    // As AboutRouteSuspendLambda: a success without a file opens nothing.
                    onNavigateToLogScreen = { path ->
                        path?.let {
                            // The route is built as log/<app value>/<JSON of a default
                            // LogLocalizationResources>/null/null/<encoded path>. Uri.encode also
                            // escapes slashes, so the whole path stays one segment; for example,
                            // /data/x/log.txt becomes %2Fdata%2Fx%2Flog.txt. The trailing null
                            // passes no NavOptions.
                            navController.navigate(
                                "log/" + ActivityCategory.WETTER.value + "/" +
                                    Json.encodeToString(LogLocalizationResources.serializer(), LogLocalizationResources()) +
                                    "/null/null/" + Uri.encode(File(it).absolutePath),
                                null,
                            )
                        }
                    },
                )
            }
            // The log screen, its arguments as LogViewerArgs reads them (DispatchLambda fills the
            // user id and email with null).
            composable(
                "log/{log_app_value_arg}/{log_localization_arg}/{log_user_id_arg}/{log_user_email_arg}/{log_filename_arg}",
                arguments = listOf(
                    navArgument("log_app_value_arg", stringNavArgument),
                    navArgument("log_localization_arg", stringNavArgument),
                    navArgument("log_user_id_arg", nullableStringNavArgument),
                    navArgument("log_user_email_arg", nullableStringNavArgument),
                    navArgument("log_filename_arg", stringNavArgument),
                ),
            ) {
                // The five arguments are declared so that the entry carries them; the screen
                // itself gets only back and snackbar callbacks. A null snackbar message is sent on
                // as an empty string.
                ContactFormRoute(
                    onBackClick = { navController.popBackStack() },
                    onShowSnackbar = { message, action -> snackbarHostState(message.orEmpty(), action) },
                )
            }
            // The rating screen, as ViewModelRouteContent draws it: the view model's rating is the
            // app name's string resource.
            composable<FeedbackRoute> {
                // The view model's rating is a string resource id, resolved here with
                // stringResource, and its threshold is passed through unchanged.
                val viewModel: RatingViewModel = hiltViewModel()
                // The arguments are positional: the resolved text, the threshold, then a back
                // action and a navigation action, both wrapping the same controller.
                RatingScreen(
                    stringResource(viewModel.rating),
                    viewModel.threshold,
                    GoBackAction(navController),
                    NavigateToLocationAction(navController),
                )
            }
            // As WeatherMapRouteContent: only the route's rating is read.
            composable<SubmitFeedbackRoute> { backStackEntry ->
                val route = backStackEntry.toRoute<SubmitFeedbackRoute>()
                // toRoute decodes the typed route from the entry's arguments. Snackbar messages
                // here never carry an action label, and null messages become empty strings. Three
                // separate action objects on the same controller handle going back, closing the
                // rating screen and moving on to the thank-you screen.
                SubmitFeedbackScreen(
                    route.rating,
                    onShowSnackbar = { message -> snackbarHostState(message.orEmpty(), null) },
                    onBackClick = ClosePanelAction(navController),
                    onCloseRatingScreen = ShowMapAction(navController),
                    onNavigateToFeedbackThankYouScreen = ShowDetailsNavigation(navController),
                )
            }
            // As ScreenRouteContent: the thank-you screen, closed by popping back below the rating.
            composable<RatingListRoute> {
                // The thank-you screen receives a single action on the shared controller as its
                // way out.
                ThankYouScreen(ShowRadarAction(navController))
            }
        }
    }
}
