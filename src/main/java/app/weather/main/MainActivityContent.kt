package app.weather.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalConfiguration
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.compose.rememberNavController
import com.brinefen.weather.ui.main.MainActivity
import com.brinefen.weather.ui.main.MainActivityViewModel
import common.NavigationBarStyle
import common.StatusBarStyle
import androidx.window.core.layout.WindowSizeClass
import app.model.ThemeMode
import app.theme2.ThemeProvider.BrinefenTheme

/**
 * Root content of [MainActivity]: theme, navigation state and system bar styles.
 */
@Composable
internal fun MainActivityContent(
    activity: MainActivity,
    onDismissDialog: () -> Unit,
    systemBarStylesEffect: @Composable (Pair<StatusBarStyle, NavigationBarStyle>?) -> Unit,
    navigationEffect: @Composable (Boolean, MainNavigationState) -> Unit,
) = with(activity) {
    // The activity's own view model drives the interstitial; the main view model is fetched
    // separately for app state.
    val currentInterstitialViewModel = viewModel
    val currentMainViewModel = mainActivityViewModel
    val mainUiState by currentMainViewModel.uiState.collectAsStateWithLifecycle()
    val interstitialUiState = currentInterstitialViewModel.uiState.collectAsStateWithLifecycle()
    val showInterstitialAd by currentInterstitialViewModel.visible.collectAsState()

    when (val state = mainUiState) {
        is MainActivityViewModel.UiState.Success -> {
            val isAdFree = state.isUserPro

            val currentNetworkMonitor = networkMonitor
            val windowSize = WindowSizeClass.compute(LocalConfiguration.current.screenWidthDp.toFloat(), LocalConfiguration.current.screenHeightDp.toFloat())
            val currentUnitFormatter = unitFormatter
            val coroutineScope = rememberCoroutineScope()
            val navController = rememberNavController()
            // Any change in pro status, window size or formatter rebuilds the navigation state, so
            // the status must be read before it is passed in.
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
            // Destination is null until the nav graph is set, so work needing navigation waits on
            // this.
            val isNavigationReady = mainNavigationState.currentDestination != null
            // Pro users never get the interstitial, even when the view model marks it visible.
            val showInterstitial = showInterstitialAd && !isAdFree

            val darkStatusBarStyle = StatusBarStyle.DARK to NavigationBarStyle.AUTO
            // null leaves the system bars to the destination itself
            val systemStatusBarStyle: Pair<StatusBarStyle, NavigationBarStyle>? = when {
                // String prefixes are checked first because these detail routes are matched by
                // name, not by route class; they take precedence over the theme-based rule below.
                mainNavigationState.currentRoute()?.startsWith("weather_detail_route") == true ||
                    mainNavigationState.currentRoute()?.startsWith("weather_detail_view_pager_route") == true -> darkStatusBarStyle
                // Dark theme darkens both bars, unlike the route cases which leave the navigation
                // bar on AUTO.
                mainNavigationState.isFullscreenRoute() -> StatusBarStyle.DARK to NavigationBarStyle.DARK
                else -> StatusBarStyle.AUTO to NavigationBarStyle.AUTO
            }

            BrinefenTheme(
                themeMode = if (mainNavigationState.isFullscreenRoute()) ThemeMode.DARK else ThemeMode.SYSTEM,
            ) {
                AppContent(
                    showInterstitial = showInterstitial,
                    adState = interstitialUiState,
                    model = mainNavigationState,
                )
            }

            // Re-runs only when the chosen style pair changes; null leaves the last applied style
            // in place.
            systemBarStylesEffect(systemStatusBarStyle)

            // Keyed on readiness, so an intent arriving before navigation is set up is handled
            // once the destination exists.
            navigationEffect(isNavigationReady, mainNavigationState)
        }

        // Loading draws only the theme, keeping the window themed without content.
        MainActivityViewModel.UiState.Loading -> BrinefenTheme { }

        MainActivityViewModel.UiState.Migrating -> BrinefenTheme {
            MigrationDialog(onDismissDialog)
        }
    }
}
