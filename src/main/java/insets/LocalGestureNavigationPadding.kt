package insets

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Bottom padding that keeps content off the gesture-navigation area; EdgeToEdgeContent provides
 * it (0.dp with a visible bottom bar or three-button navigation).
 */
val LocalGestureNavigationPadding = staticCompositionLocalOf<Dp> { 0.dp }
