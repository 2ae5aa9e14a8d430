/*
 * Works out the extra bottom padding needed for gesture navigation and provides it through
 * LocalGestureNavigationPadding. The navigation host also receives the scaffold's inner padding
 * and bottom padding.
 */
package app.weather.main

import android.provider.Settings
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.unit.dp
import androidx.compose.material3.SnackbarHostState
import common.StatusBarStyle
import insets.LocalGestureNavigationPadding

@Composable
internal fun EdgeToEdgeContent(
    innerPadding: PaddingValues,
    model: MainNavigationState,
    updateSystemBarStyle: (StatusBarStyle) -> Unit,
    hostState: SnackbarHostState,
) {
    val bottomPadding = innerPadding.calculateBottomPadding()
    // No extra padding with a visible bottom bar or with three-button navigation ("navigation_mode" 0)
    val gestureNavigationPadding = if (
        model.shouldShowBottomBar() ||
        Settings.Secure.getInt(model.navController.context.contentResolver, "navigation_mode", 0) == 0
    ) {
        0.dp
    } else {
        // Under gesture navigation with no bottom bar, the whole bottom inset applies; for
        // example, 24.dp of inner bottom padding becomes 24.dp of gesture padding.
        bottomPadding
    }

    CompositionLocalProvider(LocalGestureNavigationPadding provides gestureNavigationPadding) {
        AppNavHost(model, innerPadding, bottomPadding, updateSystemBarStyle, hostState)
    }
}
