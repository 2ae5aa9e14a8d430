/*
 * Renders the two radar type tabs, precipitation then temperature, as a compact pill-shaped row
 * with no indicator or divider. Each click builds that tab's action object and invokes it at once,
 * so the type change and its analytics event happen together.
 */
@file:JvmName("RadarStateTabsKt")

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
import radar.IncaRadarType
import app.analytics.LocalAnalytics

@Composable
fun drawStateTabs(
    state: IncaRadarType,
    onSelectState: (IncaRadarType) -> Unit
) {
    val analyticsTracker = LocalAnalytics.current

    // These indices must match the order of the tabs declared below: precipitation first at 0,
    // temperature second at 1.
    val tabIndex = when (state) {
        IncaRadarType.Precipitation -> 0
        IncaRadarType.Temperature -> 1
    }

    // The Int given to RoundedCornerShape is a percent, so the corners round into a pill, and the
    // height is capped at 28 dp.
    TabRow(
        selectedTabIndex = tabIndex,
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(max = 28.dp)
            .clip(RoundedCornerShape(99)),
        containerColor = Color.Transparent,
        indicator = {},
        divider = {},
        tabs = {
            Tab(
                selected = state == IncaRadarType.Precipitation,
                onClick = {
                    PrecipitationTabAction(onSelectState, analyticsTracker).invoke()
                },
            ) {
                Text(
                    text = "Niederschlag"
                )
            }
            Tab(
                selected = state == IncaRadarType.Temperature,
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
