package app.radar2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.weather.radar.RadarTabState
import app.analytics.LocalAnalytics

/**
 * Two-tab selector; the tab order must match the indices set below.
 */
@Composable
fun drawStateTabs(
    state: RadarTabState,
    onSelectState: (RadarTabState) -> Unit
) {
    val analyticsTracker = LocalAnalytics.current

    // Indices follow the order in which the tabs are declared in the row.
    val tabIndex = when (state) {
        RadarTabState.Precipitation -> 0
        RadarTabState.Temperature -> 1
    }

    TabRow(
        selectedTabIndex = tabIndex,
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(max = 28.dp)
            .clip(RoundedCornerShape(99)),
        contentColor = Color.Transparent,
        indicator = {},
        divider = {},
        tabs = {
            Tab(
                selected = state == RadarTabState.Precipitation,
                onClick = {
                    PrecipitationTabAction(onSelectState, analyticsTracker).invoke()
                },
            ) {
                Text(
                    text = "Niederschlag"
                )
            }
            Tab(
                selected = state == RadarTabState.Temperature,
                onClick = {
                    TemperatureTabAction(onSelectState, analyticsTracker).invoke()
                },
            ) {
                Text(
                    text = "Temperatur"
                )
            }
        },
    )
}
