package app.weather.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.window.core.layout.WindowSizeClass
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.navOptions
import app.navigation.TopLevelDestination
import kotlin.enums.EnumEntries
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.datetime.LocalDate
import kotlinx.datetime.toJavaLocalDate
import app.analytics.TrackingSource
import app.analytics.toJsonString
import app.browser.BrowserRoute
import ee.UnitFormatter
import app.navigation.menu.WeatherRadarLocationRoute
import app.navigation.routes.FeedbackRoute
import app.navigation.routes.RatingListRoute
import app.navigation.routes.SubmitFeedbackRoute
import app.weather.precipitation.PrecipitationPagerRoute
import com.brinefen.shared.billing.ui.data.PaywallPerk
import com.brinefen.shared.weather.impl.common.data.util.ConnectivityManagerNetworkMonitor
import weather.model.NavigationItem
import weather.model.PremiumFeature
import paywall2.PaywallRoute
import app.weather.time.IapTrackingOptions

class MainNavigationState(
    val isUserPro: Boolean,
    coroutineScope: CoroutineScope,
    val navController: NavHostController,
    networkMonitor: ConnectivityManagerNetworkMonitor,
    windowSizeClass: WindowSizeClass,
    val unitFormatter: UnitFormatter,
) {
    // Last known destination, used while the back stack has no current entry.
    val selectedLocationState = mutableStateOf<NavDestination?>(null)

    /**
     * The negated online flow, shared in coroutineScope with an initial value of false, so UI
     * reading it sees "not offline" until the first emission arrives.
     */
    val isOffline = NegatedFlow(networkMonitor.isOnline).stateIn(
        coroutineScope,
        SharingStarted.WhileSubscribed(5_000),
        false,
    )

    val topLevelDestinations: EnumEntries<TopLevelDestination> = TopLevelDestination.entries

    fun navigateToWeatherDetailViewPager(
        locationId: String,
        forecastDay: LocalDate?,
        trackingSource: TrackingSource?,
        isSubscriptionRequired: Boolean = false,
    ) {
        // Builds options through NavOptionsBuilder with kind 0.
        val navOptions = navOptions(NavOptionsBuilder(0))

        navController.navigate(
            "weather_detail_view_pager_route/$locationId/${forecastDay?.toJavaLocalDate()?.toEpochDay() ?: -1}/$isSubscriptionRequired/${
                trackingSource
                    ?.toJsonString()
            }",
            navOptions)
    }

    fun navigateToWeatherDetail(
        locationId: String,
        forecastDay: LocalDate?,
        trackingSource: TrackingSource?,
        isSubscriptionRequired: Boolean = false,
    ) {
        // Same segment order as the weather detail destination; the weather is refreshed on resume.
        navController.navigate(
            "weather_detail_route/$locationId/${forecastDay?.toJavaLocalDate()?.toEpochDay() ?: -1}/$isSubscriptionRequired/true/${
                trackingSource
                    ?.toJsonString()
            }",
            navOptions { launchSingleTop = true })
    }

    /**
     * Opens a destination of the bottom bar: back to the graph's start (its state saved), the
     * destination's saved state restored, and no second copy on top of itself.
     */
    fun navigateToTopLevelDestination(topLevelDestination: TopLevelDestination) {
        val topLevelNavOptions = navOptions {
            popUpTo(navController.graph.findStartDestination().id) {
                saveState = true
            }
            launchSingleTop = true
            restoreState = true
        }

        navController.navigate(topLevelDestination.route, topLevelNavOptions)
    }

    fun navigateToPaywall(
        startingPerk: PaywallPerk = PaywallPerk.NO_ADS,
        iapTrackingOptions: IapTrackingOptions = IapTrackingOptions(PremiumFeature.NONE, NavigationItem.DETAILED_WEATHER),
    ) = launchPaywall(startingPerk, iapTrackingOptions)

    /** The current destination, or the last known one while the back stack has no entry. */
    val currentDestination: NavDestination?
        @Composable get() = currentBackStackEntry()

    @Composable
    fun currentBackStackEntry(): NavDestination? =
        navController.currentBackStackEntryFlow.collectAsState(null).value?.destination.also {
            if (it != null) {
                selectedLocationState.value = it
            }
        } ?: selectedLocationState.value

    @Composable
    fun currentRoute(): String? = currentBackStackEntry()?.route

    /** The current destination's route, read as a property. */
    val currentRoute: String?
        @Composable get() = currentRoute()

    /** The full-screen media destinations are drawn in the dark theme. */
    val shouldUseDarkTheme: Boolean
        @Composable get() = isFullscreenRoute()

    @Composable
    fun shouldShowBottomBar(): Boolean {
        // Routes are matched by prefix or by route class. A new full-screen destination must be
        // added here, or the bottom bar will show over it.
        return currentRoute()?.startsWith("weather_detail_route") != true &&
                currentRoute()?.startsWith("weather_detail_view_pager_route") != true &&
                currentRoute()?.startsWith("log") != true &&
                currentRoute()?.startsWith("webcam_archive_image_playback_screen_route") != true &&
                currentRoute()?.startsWith("webcam_daily_archive_screen_route") != true &&
                currentRoute()?.startsWith("webcam_image_screen_route") != true &&
                currentRoute()?.startsWith("webcam_overview_screen_route") != true &&
                currentRoute()?.startsWith("webcam_video_playback_screen_route") != true &&
                currentBackStackEntry()?.let { it.hasRoute(PaywallRoute::class) } != true &&
                currentBackStackEntry()?.let { it.hasRoute(BrowserRoute::class) } != true &&
                currentBackStackEntry()?.let { it.hasRoute(WeatherRadarLocationRoute::class) } != true &&
                currentBackStackEntry()?.let { it.hasRoute(FeedbackRoute::class) } != true &&
                currentBackStackEntry()?.let { it.hasRoute(SubmitFeedbackRoute::class) } != true &&
                currentBackStackEntry()?.let { it.hasRoute(RatingListRoute::class) } != true &&
                currentBackStackEntry()?.let { it.hasRoute(PrecipitationPagerRoute::class) } != true
    }

    @Composable
    fun isFullscreenRoute(): Boolean {
        val currentBackStackEntry = currentBackStackEntry()
        // Only these three destinations count as full screen. The webcam overview and archive
        // routes hide the top bar but are not full screen.
        return currentBackStackEntry?.let { it.hasRoute(PrecipitationPagerRoute::class) } == true ||
                currentRoute()?.startsWith("webcam_image_screen_route") == true ||
                currentRoute()?.startsWith("webcam_video_playback_screen_route") == true
    }

    fun launchPaywall(startingPerk: PaywallPerk, iapTrackingOptions: IapTrackingOptions) {
        navController.navigate(PaywallRoute(startingPerk, iapTrackingOptions))
    }
}
