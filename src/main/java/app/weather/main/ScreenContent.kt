/*
 * Sets up the app's root layout. It provides the analytics tracker, shows the bottom bar only when
 * the state says so, and passes the scaffold's padding and the single snackbar host into
 * EdgeToEdgeContent. Connectivity comes from model.isOffline, collected as state, and drives an
 * effect that shows or withdraws the offline snackbar.
 */
package app.weather.main

import analytics.AnalyticsTracker
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.analytics.LocalAnalytics
import com.brinefen.mobile.weather.R
import common.StatusBarStyle

/**
 * The main scaffold: the nav host as content, the bottom bar of the top-level destinations, the
 * snackbar host shared with the destinations, and a lasting snackbar while the device is offline. The tracker is handed to the screens through
 * LocalAnalytics.
 */
@Composable
internal fun ScreenContent(
    model: MainNavigationState,
    tracker: AnalyticsTracker,
    updateSystemBarStyle: (StatusBarStyle) -> Unit,
) {
    // One host per composition slot, so the offline message and the destinations share it.
    val snackbarHostState = remember { SnackbarHostState() }
    val isOffline by model.isOffline.collectAsState()
    // Read during composition, because the effect's coroutine cannot call stringResource.
    val notConnectedMessage = stringResource(R.string.part2_not_connected)

    // Restarts each time connectivity flips; the message stays until the device is back online.
    LaunchedEffect(isOffline) {
        // Going back online cancels this effect, and cancelling showSnackbar removes the snackbar;
        // nothing is shown while the device is online.
        if (isOffline) {
            snackbarHostState.showSnackbar(message = notConnectedMessage, duration = SnackbarDuration.Indefinite)
        }
    }

    // Wraps the whole scaffold, so the bar and every destination read the same tracker.
    CompositionLocalProvider(LocalAnalytics provides tracker) {
        Surface {
            // The Scaffold paints no container of its own, so the Surface's colour shows through;
            // content colour defaults to onBackground.
            Scaffold(
                bottomBar = {
                    // Shown on the top-level screens only; the full-screen destinations hide it.
                    if (model.shouldShowBottomBar()) {
                        // Taps go straight to navigateToTopLevelDestination, and
                        // currentDestination decides which item is selected.
                        WeatherBottomBar(
                            model.topLevelDestinations,
                            model::navigateToTopLevelDestination,
                            model.currentDestination,
                            Modifier,
                        )
                    }
                },
                snackbarHost = { SnackbarHost(snackbarHostState) },
                containerColor = Color.Transparent,
                contentColor = MaterialTheme.colorScheme.onBackground,
            ) { innerPadding ->
                EdgeToEdgeContent(innerPadding, model, updateSystemBarStyle, snackbarHostState)
            }
        }
    }
}
