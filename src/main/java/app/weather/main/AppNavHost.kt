/*
 * Wraps AppScaffold, lifting its content above the bottom bar by bottomPadding and turning its
 * snackbar requests into calls on the shared host.
 */
package app.weather.main

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.navigation.AppScaffold
import common.StatusBarStyle

/**
 * The app's NavHost inside the main scaffold: destinations draw edge to edge at the top (they set
 * the status bar style themselves) and end above the bottom bar. Snackbars requested by a
 * destination go to the scaffold's host; the result tells whether the action was taken.
 */
@Composable
internal fun AppNavHost(
    model: MainNavigationState,
    innerPadding: PaddingValues,
    bottomPadding: Dp,
    updateSystemBarStyle: (StatusBarStyle) -> Unit,
    hostState: SnackbarHostState,
) {
    // onShowSnackbar suspends until the snackbar is dismissed or its action is pressed. It returns
    // true only for ActionPerformed, so a timeout or a swipe yields false. Only the bottom edge is
    // padded, which leaves the top to the destinations.
    AppScaffold(
        appState = model,
        onShowSnackbar = { message, action ->
            hostState.showSnackbar(
                message = message,
                actionLabel = action,
                duration = SnackbarDuration.Short,
            ) == SnackbarResult.ActionPerformed
        },
        onChangeStatusBarStyle = updateSystemBarStyle,
        modifier = Modifier.padding(bottom = bottomPadding),
    )
}
