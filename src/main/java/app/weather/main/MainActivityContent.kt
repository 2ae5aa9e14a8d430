/*
 * Collects the main and interstitial view-model states. Once the main state is Success, it builds
 * a remembered MainNavigationState, decides whether the interstitial shows and which system bar
 * styles apply, and renders AppContent in the theme with the pro flag and unit formatter provided.
 * The chosen bar styles go to the caller's systemBarStylesEffect. navigationEffect runs only after
 * the navigation state has a current destination. Loading shows an empty theme, and Migrating
 * shows the migration dialog.
 */
package app.weather.main

import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.key
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.compose.rememberNavController
import com.brinefen.weather.ui.main.MainActivity
import com.brinefen.weather.ui.main.MainActivityViewModel
import common.NavigationBarStyle
import common.StatusBarStyle
import darkheader.DarkHeaderRoute
import darkpage.DarkPageRoute
import darkpanel.DarkPanelRoute
import darkscreens.DarkScreenDetailRoute
import darkscreens.DarkScreenRoute
import darkscreens.DarkScreenStartRoute
import app.theme2.ThemeProvider.BrinefenTheme
import app.model.ThemeMode
import app.adapters.ConverterAdapterHolder
import selfstyled.SelfStyledRoute
import units.LocalUnitFormatter

/**
 * Root content of [MainActivity]: theme, navigation state and system bar styles.
 */
@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
@Composable
internal fun MainActivityContent(
    activity: MainActivity,
    onDismissDialog: () -> Unit,
    systemBarStylesEffect: @Composable (Pair<StatusBarStyle, NavigationBarStyle>?) -> Unit,
    navigationEffect: @Composable (Boolean, MainNavigationState) -> Unit,
) = with(activity) {
    val currentInterstitialViewModel = viewModel
    val currentMainViewModel = mainActivityViewModel
    val mainUiState by currentMainViewModel.uiState.collectAsStateWithLifecycle()
    // This is kept as a State instead of being delegated, so that AppContent passes its value on
    // to TimeoutContent itself.
    val interstitialUiState = currentInterstitialViewModel.uiState.collectAsStateWithLifecycle()
    // Unlike the two collections above, collectAsState keeps collecting whatever the lifecycle
    // state is.
    val showInterstitialAd by currentInterstitialViewModel.visible.collectAsState()

    when (val state = mainUiState) {
        is MainActivityViewModel.UiState.Success -> {
            val isAdFree = state.isUserPro

            val currentNetworkMonitor = networkMonitor
            val windowSize = calculateWindowSizeClass(this)
            val currentUnitFormatter = unitFormatter
            val coroutineScope = rememberCoroutineScope()
            val navController = rememberNavController()
            // The state is rebuilt whenever a key changes, for example when the pro status flips
            // or the window size class changes on rotation. navController and coroutineScope are
            // themselves remembered, so the same back stack carries over into each rebuilt state.
            val mainNavigationState = remember(isAdFree, currentNetworkMonitor, windowSize, coroutineScope, navController, currentUnitFormatter) {
                MainNavigationState(
                    isUserPro = isAdFree,
                    coroutineScope = coroutineScope,
                    navController = navController,
                    networkMonitor = currentNetworkMonitor,
                    windowSizeClass = windowSize,
                    unitFormatter = currentUnitFormatter,
                )
            }
            // This is false until some destination is current, and it gates navigationEffect
            // below.
            val isNavigationReady = mainNavigationState.currentDestination != null
            val widgetPinRequest by pendingWeatherDetailArgs.collectAsStateWithLifecycle()
            // Pro users never get the interstitial, even when the interstitial view model reports
            // it as visible.
            val showInterstitial = showInterstitialAd && !isAdFree

            val darkStatusBarStyle = StatusBarStyle.DARK to NavigationBarStyle.AUTO
            // null leaves the system bars to the destination itself
            val systemStatusBarStyle: Pair<StatusBarStyle, NavigationBarStyle>? = when {
                // Detail routes are matched by string prefix, so any arguments after the route
                // name still match. Because the first matching branch wins, detail screens are
                // dark for pro users as well.
                mainNavigationState.currentRoute?.startsWith("weather_detail_route") == true ||
                    mainNavigationState.currentRoute?.startsWith("weather_detail_view_pager_route") == true -> darkStatusBarStyle
                mainNavigationState.currentDestination?.hasRoute(SelfStyledRoute::class) == true -> null
                // The pro check makes a pro user's DarkHeaderRoute fall through the later
                // branches, reaching the dark-theme check or AUTO/AUTO; a non-pro user gets
                // DARK/AUTO.
                mainNavigationState.currentDestination?.hasRoute(DarkHeaderRoute::class) == true && !isAdFree -> darkStatusBarStyle
                mainNavigationState.currentDestination?.hasRoute(DarkPanelRoute::class) == true && !isAdFree -> darkStatusBarStyle
                mainNavigationState.currentDestination?.hasRoute(DarkPageRoute::class) == true && !isAdFree -> darkStatusBarStyle
                mainNavigationState.currentDestination?.hasRoute(DarkScreenRoute::class) == true -> darkStatusBarStyle
                mainNavigationState.currentDestination?.hasRoute(DarkScreenDetailRoute::class) == true -> darkStatusBarStyle
                mainNavigationState.currentDestination?.hasRoute(DarkScreenStartRoute::class) == true -> darkStatusBarStyle
                // Only in dark theme is the navigation bar forced dark as well; otherwise both
                // bars follow AUTO.
                mainNavigationState.shouldUseDarkTheme -> StatusBarStyle.DARK to NavigationBarStyle.DARK
                else -> StatusBarStyle.AUTO to NavigationBarStyle.AUTO
            }

            BrinefenTheme(
                themeMode = if (mainNavigationState.shouldUseDarkTheme) ThemeMode.DARK else ThemeMode.SYSTEM,
            ) {
                // The pro status and the unit formatter reach every screen through their locals.
                CompositionLocalProvider(ConverterAdapterHolder.converterAdapter provides isAdFree, LocalUnitFormatter provides currentUnitFormatter) {
                AppContent(
                    showInterstitial = showInterstitial,
                    adState = interstitialUiState,
                    model = mainNavigationState,
                )
                }
            }

            // This runs on every composition of the Success branch with the current pair, null
            // included.
            systemBarStylesEffect(systemStatusBarStyle)

            // Keyed on the pending launch args, so args arriving before navigation is set up are
            // handled once the destination exists, and a new intent's args navigate again.
            key(widgetPinRequest) {
                if (isNavigationReady) {
                    // isNavigationReady is always true at this point.
                    navigationEffect(isNavigationReady, mainNavigationState)
                }
            }
        }

        // Loading draws only the theme, and neither the bar effect nor the navigation effect runs.
        MainActivityViewModel.UiState.Loading -> BrinefenTheme { }

        MainActivityViewModel.UiState.Migrating -> BrinefenTheme {
            // onDismissDialog is passed to the dialog unchanged.
            MigrationDialog(onDismissDialog)
        }
    }
}
