/*
 * Renders one icon button whose click handler and icon are both built from the radar UI state.
 */
package app.weather.radar

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

@Composable
fun RadarTopAppBarContent(
    uiState: IncaRadarUiState,
) {
    IconButton(onClick = InvokeCallback(uiState), content = { TopAppBarActionIcon(uiState) })
}
