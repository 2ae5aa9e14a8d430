package app.weather.main

import androidx.compose.runtime.Composable
import app.analytics.TrackingSource
import app.analytics.toJsonString
import app.browser.BrowserRoute
import ee.UnitFormatter
import app.navigation.menu.WeatherRadarLocationRoute
import app.navigation.routes.FeedbackRoute
import app.navigation.routes.RatingListRoute
import app.navigation.routes.SubmitFeedbackRoute
import app.weather.precipitation.PrecipitationPagerRoute
import c9.m1_2
import com.brinefen.shared.billing.ui.data.PaywallPerk
import com.brinefen.shared.weather.impl.common.data.util.ConnectivityManagerNetworkMonitor
import h1.n4_2
import paywall2.PaywallNavigation
import paywall2.PaywallRoute
import app.weather.time.IapTrackingOptions

class MainNavigationState(
    val isExpanded: Boolean,
    coroutineScope: ct.h0_2,
    val navController: c9.h1_2,
    networkMonitor: ConnectivityManagerNetworkMonitor,
    windowSizeClass: g1.b_2,
    val unitFormatter: UnitFormatter,
) {
    // Last known destination, used while the back stack has no current entry.
    val selectedLocationState = n4_2.f<c9.z0_2?>(null)

    /**
     * Shared in coroutineScope with an initial value of false, so UI reading it sees offline until
     * the first emission arrives.
     */
    val isOnlineState = ft.i_2.p(
        MappedOnlineFlow(networkMonitor.isOnline()),
        coroutineScope,
        ft.l1_2.a_2.a(2),
        false,
    )

    val disposables: hs.a_2 = cl.l_2.a()

    fun navigateToWeatherDetailViewPager(
        locationId: String,
        forecastDay: nt.l_2?,
        trackingSource: TrackingSource?,
        showFullscreen: Boolean = false,
    ) {
        // Builds options through NavOptionsBuilder with kind 0.
        val navOptions = m1_2.a(NavOptionsBuilder(0))

        c9.j0_2.c(
            navController,
            "weather_detail_view_pager_route/$locationId/${forecastDay?.d?.toEpochDay() ?: -1}/$showFullscreen/${
                trackingSource
                    ?.toJsonString()
            }",
            navOptions)
    }

    @Composable
    fun currentBackStackEntry(): c9.z0_2? =
        (n4_2.a(ft.b1_2(navController.b_4.z), null).getValue() as c9.y_2?)?.e.also {
            if (it != null) {
                selectedLocationState.setValue(it)
            }
        } ?: selectedLocationState.getValue()

    @Composable
    fun currentRoute(): String? = currentBackStackEntry()?.e_4?.e

    @Composable
    fun shouldShowTopBar(): Boolean {
        // Routes are matched by prefix or by route class. A new full-screen destination must be
        // added here, or the top bar will show over it.
        return currentRoute()?.startsWith("weather_detail_route") != true &&
                currentRoute()?.startsWith("weather_detail_view_pager_route") != true &&
                currentRoute()?.startsWith("log") != true &&
                currentRoute()?.startsWith("webcam_archive_image_playback_screen_route") != true &&
                currentRoute()?.startsWith("webcam_daily_archive_screen_route") != true &&
                currentRoute()?.startsWith("webcam_image_screen_route") != true &&
                currentRoute()?.startsWith("webcam_overview_screen_route") != true &&
                currentRoute()?.startsWith("webcam_video_playback_screen_route") != true &&
                currentBackStackEntry()?.let { c9.z0_2.a_2.c(it, PaywallRoute::class) } != true &&
                currentBackStackEntry()?.let { c9.z0_2.a_2.c(it, BrowserRoute::class) } != true &&
                currentBackStackEntry()?.let { c9.z0_2.a_2.c(it, WeatherRadarLocationRoute::class) } != true &&
                currentBackStackEntry()?.let { c9.z0_2.a_2.c(it, FeedbackRoute::class) } != true &&
                currentBackStackEntry()?.let { c9.z0_2.a_2.c(it, SubmitFeedbackRoute::class) } != true &&
                currentBackStackEntry()?.let { c9.z0_2.a_2.c(it, RatingListRoute::class) } != true &&
                currentBackStackEntry()?.let { c9.z0_2.a_2.c(it, PrecipitationPagerRoute::class) } != true
    }

    @Composable
    fun isFullscreenRoute(): Boolean {
        val currentBackStackEntry = currentBackStackEntry()
        // Only these three destinations count as full screen. The webcam overview and archive
        // routes hide the top bar but are not full screen.
        return currentBackStackEntry?.let { c9.z0_2.a_2.c(it, PrecipitationPagerRoute::class) } == true ||
                currentRoute()?.startsWith("webcam_image_screen_route") == true ||
                currentRoute()?.startsWith("webcam_video_playback_screen_route") == true
    }

    fun launchPaywall(startingPerk: PaywallPerk, iapTrackingOptions: IapTrackingOptions) {
        PaywallNavigation.showPaywall(navController, startingPerk, iapTrackingOptions)
    }
}
