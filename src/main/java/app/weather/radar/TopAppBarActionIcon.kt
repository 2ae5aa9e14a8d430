/*
 * Picks the style of the Info icon from the radar UI state.
 */
package app.weather.radar

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * The legend toggle's icon: filled while the legend is shown.
 */
@Composable
fun TopAppBarActionIcon(uiState: IncaRadarUiState) {
    // Reads only isLegendShown, so the icon changes exactly when the legend is toggled, and no
    // content description is set.
    Icon(if (uiState.isLegendShown) Icons.Filled.Info else Icons.Outlined.Info, contentDescription = null)
}
