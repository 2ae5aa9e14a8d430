/*
 * Shows a two-tab screen under the status bar, with a tab row on top and either the country rain
 * radar or the INCA radar below it. The rain-radar tab stacks a map, a legend toggle and a frame
 * slider inside one Box, all driven by WeatherRadarUiState. The legend's visibility lives in that
 * state and changes only through its event sink. The INCA tab hands everything to RadarScreen.
 */
package app.weather.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.analytics.TrackingSource
import app.map2.CameraMode
import app.mapscreen.mapScreen
import app.paywall.PrecipitationLegend
import app.paywall.WeatherRadarLegendAction
import app.paywall.WeatherRadarSliderState
import app.paywall.WeatherRadarUiState
import app.paywall.modelContent
import app.weather.radar.IncaRadarUiState
import app.weather.radar.RadarScreen
import app.weather.radar.TrackScreenResume
import com.brinefen.mobile.weather.R
import kotlin.time.ExperimentalTime

/**
 * The weather radars of the radar graph: the rain radar over the country (the map with the radar
 * frames, opened on the country area, its time slider and its legend, which the info button
 * toggles as the INCA radar's does) and the INCA radar, one tab each.
 */
@OptIn(ExperimentalTime::class)
@Composable
fun MultiWeatherRadarsScreen(
    uiState: WeatherRadarUiState,
    incaUiState: IncaRadarUiState,
    weatherRadarSliderState: WeatherRadarSliderState,
    trackingSource: TrackingSource,
) {
    // Called on every composition, whichever tab is selected.
    TrackScreenResume(trackingSource.source)
    // Index 0 is the rain radar and 1 the INCA radar; rememberSaveable keeps the choice across
    // configuration changes and saved-state restoration.
    var selectedTab by rememberSaveable { mutableIntStateOf(0) }
    Column(Modifier.fillMaxSize().statusBarsPadding()) {
        TabRow(selectedTabIndex = selectedTab) {
            Tab(selected = selectedTab == 0, onClick = { selectedTab = 0 }, text = { Text(stringResource(R.string.radar_tab_weather_radar)) })
            Tab(selected = selectedTab == 1, onClick = { selectedTab = 1 }, text = { Text(stringResource(R.string.radar_tab_inca)) })
        }
        // weight(1f) gives this Box all the height left under the tab row, so the map or the INCA
        // screen fills the rest of the screen.
        Box(Modifier.weight(1f).fillMaxWidth()) {
            if (selectedTab == 0) {
                // The map appears once the country area's camera is known; the slider row shows
                // the frames, or the loading indicator while there are none.
                uiState.mapProjection?.let { projection ->
                    mapScreen(
                        initialCameraPosition = projection,
                        initialCameraMode = CameraMode.None,
                        onMapControllerReady = { controller ->
                            controller.addContentProvider(uiState.weatherRadarMapContentProvider)
                            controller.addContentProvider(uiState.locationMarkerContentProvider)
                        },
                        modifier = Modifier.fillMaxSize(),
                    )
                }
                // Children of the Box draw in order, so the legend, the toggle and the slider all
                // sit over the map.
                if (uiState.isLegendShown) {
                    PrecipitationLegend(Modifier.align(Alignment.TopCenter))
                }
                // The button does not flip isLegendShown itself; it sends the toggle action, and
                // the legend and icon change only when a new uiState arrives with the flag
                // flipped.
                IconButton(
                    onClick = { uiState.eventSink(WeatherRadarLegendAction.OnToggleLegend) },
                    modifier = Modifier.align(Alignment.TopEnd),
                ) {
                    // The icon is filled while the legend is shown and outlined while it is
                    // hidden.
                    Icon(if (uiState.isLegendShown) Icons.Filled.Info else Icons.Outlined.Info, contentDescription = null)
                }
                // The slider row is painted with the surface colour and padded by 8dp, covering
                // the bottom of the map.
                modelContent(
                    Modifier
                        .align(Alignment.BottomCenter)
                        .background(MaterialTheme.colorScheme.surface)
                        .padding(8.dp),
                    weatherRadarSliderState,
                )
            } else {
                // Any index other than 0 lands here.
                RadarScreen(incaUiState = incaUiState, modifier = Modifier, elevation = 0f)
            }
        }
    }
}
