/*
 * Draws the timeline row: a time label for the shown frame, a slider over the frame indices of the
 * active radar type, and a play button. Dragging the slider updates a local position right away
 * and forwards each value to the caller. An analytics event fires once a drag ends, and another on
 * each play press.
 */
package app.radar2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.weather.radar.RadarUiState
import radar.IncaRadarType
import app.analytics.LocalAnalytics
import androidx.compose.material3.MaterialTheme
import app.theme2.SpacingLocals
import kotlin.math.max
import events.NamedEvent

@Composable
fun drawSliderPanel(
    uiState: RadarUiState.Success,
    onSelectSliderPosition: (Float) -> Unit,
    onTogglePlayPause: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val selectedMap = uiState.currentlyDisplayedMap
    val incaState = uiState.inca
    // Keyed on the ui state's position, so whenever that position changes the local value resets
    // to it. Between such changes, drags move only the local copy.
    var sliderPosition by remember(uiState.sliderPosition) {
        mutableFloatStateOf(uiState.sliderPosition.toFloat())
    }
    val mapCount = when (uiState.incaRadarType) {
        IncaRadarType.Precipitation -> incaState.precipitationMaps.size
        IncaRadarType.Temperature -> incaState.temperatureMaps.size
    }
    val sliderMin = 0f
    // Indices run from 0 to mapCount − 1, and max keeps the range at 0..0 when there are no maps.
    // For example, 5 maps give a range of 0..4, and with 3 inner stops from the line below the
    // thumb snaps to 0, 1, 2, 3 and 4.
    val sliderMax = max(0f, (mapCount - 1).toFloat())
    // Stops between the first and the last frame, never fewer than one
    val sliderSteps = (mapCount - 2).coerceAtLeast(1)
    val analyticsTracker = LocalAnalytics.current
    val sliderColors = SliderDefaults.colors(
        thumbColor = MaterialTheme.colorScheme.primary,
        activeTrackColor = MaterialTheme.colorScheme.primaryContainer,
        activeTickColor = MaterialTheme.colorScheme.primary,
        inactiveTrackColor = MaterialTheme.colorScheme.outline,
    )

    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // An empty label is shown when no frame is selected, and isFirst is true only for forecast
        // frames.
        TimeLabel(formattedTime = selectedMap?.formattedTime ?: "", isFirst = selectedMap?.isForecast == true)
        Slider(
            value = sliderPosition,
            onValueChange = {
                sliderPosition = it
                onSelectSliderPosition(it)
            },
            modifier = Modifier
                .weight(1f)
                .padding(
                    horizontal = SpacingLocals.LocalSpacing.current.small,
                ),
            valueRange = sliderMin..sliderMax,
            steps = sliderSteps,
            onValueChangeFinished = {
                analyticsTracker.onEvent(NamedEvent("radar_timeline_engagement", mapOf("selection" to "slider")))
            },
            colors = sliderColors,
        )

        // The click handler is remembered per callback and tracker, so the same action object is
        // reused across recompositions until either of them changes.
        IconButton(
            onClick = remember(onTogglePlayPause, analyticsTracker) {
                PlayEngagementAction(onTogglePlayPause, analyticsTracker)
            },
        ) {
            Icon(
                imageVector = Icons.Default.PlayArrow,
                contentDescription = null,
                modifier = Modifier,
            )
        }
    }
}
