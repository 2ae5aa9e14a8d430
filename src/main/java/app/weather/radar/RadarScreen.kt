/*
 * Draws the radar screen from its UI state. A successful load shows the map with an optional
 * legend and bottom controls, while loading and error show a placeholder or title text and empty
 * shows nothing. Control callbacks turn user input into RadarIntent values passed to the state's
 * event sink.
 */
package app.weather.radar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.components.Placeholder
import app.components.TitleText
import app.radar2.IncaRadarMap
import app.radar2.Legend
import app.radar2.drawRadarControls
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

@Composable
fun RadarScreen(
    incaUiState: IncaRadarUiState,
    modifier: Modifier,
    elevation: Float,
) {
    // Only Success carries map data; Empty renders nothing at all, leaving the area blank.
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

@Composable
fun RadarMapContent(
    success: RadarUiState.Success,
    isLegendShown: Boolean,
    elevation: Float,
    eventSink: (RadarIntent) -> Unit,
    modifier: Modifier,
) {
    // Box children stack in declaration order, so the map is drawn first and the legend and
    // controls sit above it.
    Box(modifier = modifier.systemBarsPadding().fillMaxSize()) {
        IncaRadarMap(
            inca = success.inca,
            map = success.currentlyDisplayedMap,
            map1 = success.lastDisplayedMap,
            offset = success.incaOffset,
        )

        if (isLegendShown) {
            // The legend's vertical padding takes the elevation value read as dp.
            Legend(
                uiState = success,
                modifier = Modifier.padding(vertical = elevation.dp),
            )
        }

        drawRadarControls(
            uiState = success,
            onSelectSliderPosition = { position: Float -> eventSink(RadarIntent.OnSelectSliderPosition(position.roundToInt())) },
            onSelectState = RadarStateSelectionMapper(eventSink),
            onTogglePlayPause = ClickHandler(eventSink),
            modifier = Modifier.align(Alignment.BottomCenter),
        )
    }
}
