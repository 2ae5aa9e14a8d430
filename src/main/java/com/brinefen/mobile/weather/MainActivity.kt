/*
 * Hosts the app's Compose UI and holds the system splash screen until the main view model's state
 * leaves Loading; after that it shows the app, an empty theme or an error animation, depending on
 * that state. Intent extras are parsed into detail arguments kept in a state flow, both at
 * creation and on new intents. Once navigation has a destination, those arguments trigger
 * navigation to the weather detail. Status and navigation bar modes are derived from the current
 * route and the dark-theme flag, and the companion turns them into edge-to-edge styles, while two
 * lifecycle-bound collectors turn view model events into activity starts and recreation.
 */
package com.brinefen.mobile.weather

import about.AboutRoute
import about.ImprintRoute
import about.LicensesRoute
import analytics.AnalyticsTracker
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDestination.Companion.hasRoute
import appstate.rememberWeatherAppState
import args.WeatherDetailArgs
import com.brinefen.mobile.shared.weather.core.data.util.ConnectivityManagerNetworkMonitor
import dagger.hilt.android.AndroidEntryPoint
import designsystem.BergfexWeatherThemeV2
import featureflags.FeatureFlags
import formatting.UnitFormatter
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import main.MainViewModel
import radar.RadarRoute
import settings.SettingsRepository
import snow.SnowRoute
import systembar.NavigationBarMode
import systembar.StatusBarMode
import themestate.SystemBarTheme
import usecase.ParseIntentToWeatherDetailArgsUseCase
import webcams.WebcamsRoute

@AndroidEntryPoint
class MainActivity : ComponentActivity() {

    @Inject
    lateinit var settingsRepository: SettingsRepository

    @Inject
    lateinit var featureFlags: FeatureFlags

    @Inject
    lateinit var networkMonitor: ConnectivityManagerNetworkMonitor

    @Inject
    lateinit var parseIntentToWeatherDetailArgsUseCase: ParseIntentToWeatherDetailArgsUseCase

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    lateinit var unitFormatter: UnitFormatter

    val weatherViewModel: MainActivityViewModel by viewModels()

    private val mainViewModel: MainViewModel by viewModels()

    /**
     * Starts as null, and null means no detail navigation is pending; once the detail effect in
     * setContent has navigated, the value stays here and is not cleared.
     */
    private val weatherDetailArgs = MutableStateFlow<WeatherDetailArgs?>(null)

    /**
     * Both onCreate and onNewIntent go through here, and the parsed result replaces whatever value
     * was held before.
     */
    fun updateArgsFromIntent(intent: Intent?) {
        val newArgs = parseIntentToWeatherDetailArgsUseCase(intent)

        weatherDetailArgs.value = newArgs
    }

    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        // The splashscreen library needs this call before super.onCreate.
        val splashScreen = installSplashScreen()

        // This applies the default styles; applySystemBarStyles later replaces them from within
        // composition whenever the route-based modes change.
        enableEdgeToEdge()

        super.onCreate(savedInstanceState)

        updateArgsFromIntent(intent)

        // Plain Compose state, because the keep-on-screen condition runs outside composition; the
        // collector below copies uiState into it only while the activity is at least STARTED.
        val splashState = mutableStateOf<MainActivityViewModel.UiState>(MainActivityViewModel.UiState.Loading)

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                weatherViewModel.uiState.onEach { splashState.value = it }.collect()
            }
        }

        setupViewModel(weatherViewModel)

        // Keep the splash screen visible until the first state other than Loading arrives
        splashScreen.setKeepOnScreenCondition { splashState.value == MainActivityViewModel.UiState.Loading }

        setContent {
            val weatherViewModelState by weatherViewModel.uiState.collectAsStateWithLifecycle()
            val detailsUiState by mainViewModel.detailsUiState.collectAsStateWithLifecycle()
            // Unlike the two collectors above, this one is not lifecycle-aware, so it keeps
            // collecting while the activity is stopped.
            val contentState by mainViewModel.contentState.collectAsState()

            when (val wvs = weatherViewModelState) {
                is MainActivityViewModel.UiState.Success -> {
                    val isOffline = wvs.isOffline
                    val windowSizeClass = calculateWindowSizeClass(this@MainActivity)
                    val appState = rememberWeatherAppState(
                        isOffline,
                        networkMonitor = networkMonitor,
                        windowSizeClass = windowSizeClass,
                        unitFormatter = unitFormatter,
                    )
                    // The detail-navigation effect below waits until the navigation state reports
                    // a current destination.
                    val hasDestination = appState.currentDestination != null
                    val detailArgs by weatherDetailArgs.collectAsStateWithLifecycle()
                    // When offline, content stays hidden even if contentState is true.
                    val isContentVisible = contentState && !isOffline

                    // null leaves the current system bar styles untouched
                    val systemBarModes = when {
                        appState.currentRoute?.contains("weather_favorites_route") == true -> null

                        appState.currentRoute?.contains("weather_detail_route") == true ||
                            appState.currentRoute?.contains("weather_detail_view_pager_route") == true ||
                            (appState.currentDestination?.hasRoute(WebcamsRoute::class) == true && !isOffline) ||
                            (appState.currentDestination?.hasRoute(RadarRoute::class) == true && !isOffline) ||
                            (appState.currentDestination?.hasRoute(SnowRoute::class) == true && !isOffline) ||
                            appState.currentDestination?.hasRoute(AboutRoute::class) == true ||
                            appState.currentDestination?.hasRoute(ImprintRoute::class) == true ||
                            appState.currentDestination?.hasRoute(LicensesRoute::class) == true ->
                            StatusBarMode.DARK to NavigationBarMode.AUTO

                        appState.shouldUseDarkTheme -> StatusBarMode.DARK to NavigationBarMode.DARK

                        else -> StatusBarMode.AUTO to NavigationBarMode.AUTO
                    }

                    // SYSTEM is used whenever the app does not force dark theme, so the bars
                    // follow the device setting.
                    val systemBarThemeState = if (appState.shouldUseDarkTheme) {
                        SystemBarTheme.DARK
                    } else {
                        SystemBarTheme.SYSTEM
                    }

                    BergfexWeatherThemeV2(
                        systemBarThemeState = systemBarThemeState,
                    ) {
                        WeatherBrinefenApp(
                            appState = appState,
                            mainViewModel = mainViewModel,
                            isContentVisible = isContentVisible,
                            detailsUiState = detailsUiState,
                        )
                    }

                    // Keyed on the mode pair, so styles are reapplied only when the pair changes.
                    // A null pair runs nothing, which leaves the previous route's styles in place.
                    LaunchedEffect(systemBarModes) {
                        systemBarModes?.let { (statusBarMode, navigationBarMode) ->
                            applySystemBarStyles(
                                activity = this@MainActivity,
                                statusBarMode = statusBarMode,
                                navigationBarMode = navigationBarMode,
                            )
                        }
                    }

                    // Restarts when either key changes and reads the flow's current value, which
                    // is the same value held in detailArgs. Because the args are never cleared,
                    // every restart with a destination present navigates again.
                    LaunchedEffect(hasDestination, detailArgs) {
                        val args = this@MainActivity.weatherDetailArgs.value
                        if (hasDestination && args != null) {
                            appState.navigateToWeatherDetail(args)
                        }
                    }
                }

                is MainActivityViewModel.UiState.Loading -> {
                    // An empty themed screen that stays hidden behind the splash screen, since the
                    // keep-on-screen condition holds while the state is Loading.
                    BergfexWeatherThemeV2 { }
                }

                is MainActivityViewModel.UiState.Error -> {
                    BergfexWeatherThemeV2 {
                        ErrorAnimation(
                            "Error loading",
                            onContinue = { },
                        )
                    }
                }
            }
        }

        // Collection stops below STARTED and restarts on each return to STARTED, so events are
        // handled only while the activity is visible.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                weatherViewModel.startActivityEvents.collect { eventIntent ->
                    startActivity(eventIntent)
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                weatherViewModel.recreateEvents.collect {
                    recreate()
                }
            }
        }

        // The extras are cleared after they were parsed above, so a later onCreate that receives
        // this same intent object, such as after recreate(), finds no extras to parse.
        intent.replaceExtras(null as Bundle?)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A new value here changes detailArgs, which restarts the detail effect, and that effect
        // navigates if a destination exists.
        this.updateArgsFromIntent(intent)
    }

    companion object {
        /**
         * The light scrim is white at alpha 0xe6 (about 90%) and the dark scrim is grey at alpha
         * 0x80 (about 50%); the system picks one based on the device's dark mode.
         */
        private val autoSystemBarStyle = SystemBarStyle.auto(
            lightScrim = android.graphics.Color.argb(0xe6, 0xff, 0xff, 0xff),
            darkScrim = android.graphics.Color.argb(0x80, 0x1b, 0x1b, 0x1b),
        )
        /**
         * Transparent in both modes, so the bars show the content behind them.
         */
        private val lightSystemBarStyle = SystemBarStyle.light(
            android.graphics.Color.TRANSPARENT,
            android.graphics.Color.TRANSPARENT,
        )
        /**
         * Uses the same half-transparent grey as the auto dark scrim, but applies it regardless of
         * the device setting.
         */
        private val darkSystemBarStyle = SystemBarStyle.dark(
            android.graphics.Color.argb(0x80, 0x1b, 0x1b, 0x1b),
        )

        /**
         * Each mode maps to one of three shared styles, and enableEdgeToEdge then reapplies both
         * bars at once. The LIGHT case is handled here even though the route logic in this file
         * never produces it.
         */
        fun applySystemBarStyles(
            activity: MainActivity,
            statusBarMode: StatusBarMode,
            navigationBarMode: NavigationBarMode,
        ) {
            val statusBarStyle = when (statusBarMode) {
                StatusBarMode.AUTO -> autoSystemBarStyle
                StatusBarMode.LIGHT -> lightSystemBarStyle
                StatusBarMode.DARK -> darkSystemBarStyle
            }
            val navigationBarStyle = when (navigationBarMode) {
                NavigationBarMode.AUTO -> autoSystemBarStyle
                NavigationBarMode.LIGHT -> lightSystemBarStyle
                NavigationBarMode.DARK -> darkSystemBarStyle
            }
            activity.enableEdgeToEdge(statusBarStyle, navigationBarStyle)
        }
    }
}
