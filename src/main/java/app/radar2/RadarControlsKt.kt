/*
 * Lays out the radar's bottom control panel: a column with the radar type tabs above the timeline
 * slider row, with only the top corners rounded and a themed surface background. The state and
 * callbacks go straight through to the two children, and this composable keeps no state of its
 * own.
 */
package app.radar2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.weather.radar.RadarUiState
import radar.IncaRadarType
import app.theme2.BrinefenColors
import app.theme2.SpacingLocals
import app.theme2.ThemeProvider.LocalDarkTheme

@Composable
fun drawRadarControls(
    uiState: RadarUiState.Success,
    onSelectSliderPosition: (Float) -> Unit,
    onSelectState: (IncaRadarType) -> Unit,
    onTogglePlayPause: () -> Unit,
    modifier: Modifier,
) {
    // Clip comes before background so the surface color follows the rounded top corners. The
    // palette is chosen from LocalDarkTheme rather than MaterialTheme. Padding runs start, top,
    // end, bottom, so only the bottom uses the medium spacing.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .background((if (LocalDarkTheme.current) BrinefenColors.darkColors else BrinefenColors.lightColors).surface)
            .padding(
                SpacingLocals.LocalSpacing.current.small,
                SpacingLocals.LocalSpacing.current.small,
                SpacingLocals.LocalSpacing.current.small,
                SpacingLocals.LocalSpacing.current.medium,
            ),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        drawStateTabs(uiState.incaRadarType, onSelectState)
        drawSliderPanel(uiState, onSelectSliderPosition, onTogglePlayPause)
    }
}
