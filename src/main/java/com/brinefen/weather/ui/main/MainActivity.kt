/*
 * Entry activity that shows the splash screen, turns intent extras into pending weather-detail
 * arguments and renders MainActivityContent with Compose. The view model's uiState is copied into
 * a Compose state, which keeps the splash visible until loading ends. refreshState, setupState and
 * requiredUpdateType are collected in lifecycle-bound coroutines. Pending arguments are used by
 * the navigation effect once navigation is ready and are then cleared; onNewIntent fills them
 * again.
 */
package com.brinefen.weather.ui.main

import app.advertisement2.AdvertisementTrackerImpl
import app.analytics.TrackingSource
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.brinefen.shared.weather.impl.common.data.util.ConnectivityManagerNetworkMonitor
import com.brinefen.weather.ui.main.MainActivityViewModel.UiState
import dagger.hilt.android.AndroidEntryPoint
import detail.WeatherDetailArgs
import advertisement.ui.AdvertisementInterstitialViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import app.weather.main.BaseMainActivity
import app.weather.main.HideUpdatesCollector
import app.weather.main.MainActivityContent
import app.weather.main.ShowUpdatesCollector
import com.google.android.play.core.install.model.AppUpdateType
import kotlinx.coroutines.launch
import common.NavigationBarStyle
import common.StatusBarStyle
import ee.UnitFormatter
import analytics.AnalyticsTracker
import usecase.WeatherDetailArgsParser

@AndroidEntryPoint
class MainActivity : BaseMainActivity() {

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    lateinit var networkMonitor: ConnectivityManagerNetworkMonitor

    @Inject
    lateinit var parseIntentToWeatherDetailArgsUseCase: WeatherDetailArgsParser

    @Inject
    internal lateinit var advertisementTrackerImpl: AdvertisementTrackerImpl

    @Inject
    lateinit var unitFormatter: UnitFormatter

    private val mainViewModel: MainActivityViewModel by viewModels()
    internal val viewModel: AdvertisementInterstitialViewModel by viewModels()

    /**
     * Returns the same private viewModels() instance, so every caller shares one view model.
     */
    internal val mainActivityViewModel: MainActivityViewModel
        get() = mainViewModel

    /**
     * Holds the extras of the intent that (possibly) triggered the activity.
     */
    internal val pendingWeatherDetailArgs = MutableStateFlow<WeatherDetailArgs?>(null)

    /**
     * Maps both enums onto the three shared styles in the companion; a later call replaces the
     * styles set by the plain enableEdgeToEdge in onCreate.
     */
    internal fun applyBarStyles(
        uiStyle: StatusBarStyle,
        themeStyle: NavigationBarStyle,
    ) {
        // The when is exhaustive over the enum, so a new enum value will not compile until it is
        // mapped here.
        val uiStyleValue: SystemBarStyle = when (uiStyle) {
            StatusBarStyle.AUTO -> SYSTEM_BAR_STYLE_AUTO
            StatusBarStyle.LIGHT -> SYSTEM_BAR_STYLE_LIGHT
            StatusBarStyle.DARK -> SYSTEM_BAR_STYLE_DARK
        }

        val themeStyleValue: SystemBarStyle = when (themeStyle) {
            NavigationBarStyle.AUTO -> SYSTEM_BAR_STYLE_AUTO
            NavigationBarStyle.LIGHT -> SYSTEM_BAR_STYLE_LIGHT
            NavigationBarStyle.DARK -> SYSTEM_BAR_STYLE_DARK
        }

        enableEdgeToEdge(uiStyleValue, themeStyleValue)
    }

    /**
     * The view model observes this activity's lifecycle: it refreshes the widgets on every resume
     * and stops the periodic advertisement fetch on stop.
     */
    private fun setUpMainViewModel(viewModel: MainActivityViewModel) {
        lifecycle.addObserver(viewModel)
    }

    /**
     * Overwrites any pending arguments with whatever the parser returns for this intent.
     */
    private fun handleIntent(intent: Intent?) {
        pendingWeatherDetailArgs.value = parseIntentToWeatherDetailArgsUseCase.invoke(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // installSplashScreen has to be called before super.onCreate.
        val splashScreen = installSplashScreen()
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        handleIntent(intent)

        // Starts as Loading, so the splash stays until the first non-Loading value is collected.
        val uiState = mutableStateOf<UiState>(UiState.Loading)
        // Collects only while STARTED; when the activity stops, the state keeps its last value.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                mainActivityViewModel.uiState.collect {
                    uiState.value = it
                }
            }
        }
        setUpMainViewModel(mainActivityViewModel)

        // Keep the splash screen visible while the main state is still loading
        splashScreen.setKeepOnScreenCondition { uiState.value is UiState.Loading }

        setContent {
            MainActivityContent(
                activity = this,
                onDismissDialog = mainActivityViewModel::dismissDialog,
                systemBarStylesEffect = { systemBarStyles ->
                    LaunchedEffect(systemBarStyles) {
                        // Keyed on the styles, so it runs again when they change; null keeps the
                        // current styles.
                        val (uiStyle, themeStyle) = systemBarStyles ?: return@LaunchedEffect
                        applyBarStyles(uiStyle, themeStyle)
                    }
                },
                navigationEffect = { isNavigationReady, navigator ->
                    LaunchedEffect(isNavigationReady) {
                        // Keyed on readiness, so it runs when the flag changes, and it only acts
                        // once it is true.
                        if (!isNavigationReady) return@LaunchedEffect
                        val locationId = pendingWeatherDetailArgs.value?.locationId
                        // Missing arguments or a missing flag both give false.
                        val isSubscriptionRequired =
                            pendingWeatherDetailArgs.value?.isSubscriptionRequired ?: false
                        if (locationId != null) {
                            navigator.navigateToWeatherDetail(
                                locationId,
                                null,
                                TrackingSource("widget", -1),
                                isSubscriptionRequired,
                            )
                            // Cleared after navigating, so if readiness goes false and then true
                            // again, the same location is not opened twice.
                            pendingWeatherDetailArgs.value = null
                        }
                    }
                },
            )
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Collected only to keep the flow active from creation until destruction; its
                // values are dropped.
                mainActivityViewModel.refreshState.collect {}
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                mainActivityViewModel.setupState.collect {}
            }
        }

        // A required update starts the in-app update of its type each time the activity is started:
        // immediate for the hard config, flexible for the soft one.
        lifecycleScope.launch {
            // Only IMMEDIATE values reach this collector, and each one becomes true; FLEXIBLE
            // values go to the next collector.
            ShowUpdatesCollector(this@MainActivity, Lifecycle.State.STARTED, mainActivityViewModel.requiredUpdateType.filter { it == AppUpdateType.IMMEDIATE }.map { true }, this@MainActivity).collect()
        }
        lifecycleScope.launch {
            HideUpdatesCollector(this@MainActivity, Lifecycle.State.STARTED, mainActivityViewModel.requiredUpdateType.filter { it == AppUpdateType.FLEXIBLE }.map { true }, this@MainActivity).collect()
        }

        // The extras have already been parsed into pendingWeatherDetailArgs, so later reads of
        // this intent find none.
        intent.replaceExtras(null as Bundle?)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Parses the new intent, but the activity's own intent stays unchanged because setIntent
        // is not called.
        handleIntent(intent)
    }

    companion object {
        /**
         * AUTO picks the light or dark scrim to match the system theme; LIGHT uses fully
         * transparent scrims; DARK uses a translucent dark scrim.
         */
        private val SYSTEM_BAR_STYLE_AUTO = SystemBarStyle.auto(
            lightScrim = Color.argb(0xe6, 0xFF, 0xFF, 0xFF),
            darkScrim = Color.argb(0x80, 0x1b, 0x1b, 0x1b),
        )
        private val SYSTEM_BAR_STYLE_LIGHT = SystemBarStyle.light(
            scrim = Color.TRANSPARENT,
            darkScrim = Color.TRANSPARENT,
        )
        private val SYSTEM_BAR_STYLE_DARK = SystemBarStyle.dark(
            scrim = Color.argb(0x80, 0x1b, 0x1b, 0x1b),
        )
    }
}
