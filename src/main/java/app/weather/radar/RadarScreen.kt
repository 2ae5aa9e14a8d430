package app.weather.radar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.components.Placeholder
import app.components.TitleText
import app.radar2.IncaRadarMap
import app.radar2.RadarLegend
import app.radar2.drawRadarControls
import androidx.compose.ui.Alignment

@Composable
fun RadarScreen(
    incaUiState: IncaRadarUiState,
    modifier: Modifier,
    elevation: Float,
) {
    // Empty renders nothing, while Loading and Error each show a fallback composable.
    when (val c = incaUiState.content) {
        is RadarUiState.Success -> RadarMapContent(
            success = c,
            isLegendShown = incaUiState.isLegendShown,
            elevation = elevation,
            eventSink = incaUiState.eventSink,
            modifier = modifier,
        )
        is RadarUiState.Empty -> {}
        is RadarUiState.Loading -> Placeholder()
        is RadarUiState.Error -> TitleText()
    }
}

/**
 * Stacks map, optional legend and controls in one Box, so later children draw above the map.
 */
@Composable
fun RadarMapContent(
    success: RadarUiState.Success,
    isLegendShown: Boolean,
    elevation: Float,
    eventSink: (RadarIntent) -> Unit,
    modifier: Modifier,
) {
    Box(modifier = a0.h3_2.b(modifier).fillMaxSize()) {
        IncaRadarMap(
            inca = success.inca,
            valviTo = success.currentlyDisplayedMap,
            lastDisplayedMap = success.lastDisplayedMap,
            incaOffset = success.incaOffset,
        )

        // The legend appears only while isLegendShown is set and takes the supplied elevation.
        if (isLegendShown) {
            RadarLegend(
                success = success,
                modifier = a0.m1_2.a(Modifier, 0.0f, elevation, 1),
            )
        }

        // Controls are pinned to the bottom center and forward every interaction to eventSink as
        // intents.
        drawRadarControls(
            success = success,
            onSliderValueChange = { position: Int -> eventSink(RadarIntent.OnSelectSliderPosition(position)) },
            onStateClick = RadarStateSelectionMapper(eventSink),
            onPlayPauseClick = ClickHandler(eventSink),
            modifier = Modifier.align(Alignment.BottomCenter),
        )
    }
}
