/*
 * Draws a two-tab row that switches the radar view between the Alps (index 0) and Europe (index
 * 1). The caller owns the selected index and only hears about clicks through onTabClick, so the
 * row does not move until the caller passes a new selectedTab. Each click also sends a
 * radar_tab_click event to the analytics tracker, with the chosen region in the selection
 * parameter.
 */
package app.radar

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.brinefen.mobile.weather.R
import app.analytics.LocalAnalytics
import radar.RadarEvent

@Composable
fun RadarTabBar(
    selectedTab: Int,
    onTabClick: (Int) -> Unit,
    modifier: Modifier,
) {
    // The tracker is read once here, and both click lambdas capture this same instance.
    val eventTracker = LocalAnalytics.current

    // The indices 0 and 1 are hard-coded in both selected and onTabClick, so they must stay in
    // step with the tab order. Selected and unselected content colors are the same, so only the
    // TabRow indicator shows which tab is active.
    TabRow(
        selectedTabIndex = selectedTab,
        modifier = modifier.fillMaxWidth(1.0f),
        tabs = {
            // Alps Tab (index 0)
            Tab(
                selected = selectedTab == 0,
                onClick = {
                    onTabClick(0)
                    eventTracker.onEvent(RadarEvent("radar_tab_click", mapOf("selection" to "alps")))
                },
                selectedContentColor = MaterialTheme.colorScheme.onSecondaryContainer,
                unselectedContentColor = MaterialTheme.colorScheme.onSecondaryContainer,
                text = {
                    Text(
                        stringResource(R.string.alps),
                        style =
                            MaterialTheme.typography.labelLarge,
                    )
                },
            )

            // Europe Tab (index 1)
            Tab(
                selected = selectedTab == 1,
                onClick = {
                    onTabClick(1)
                    eventTracker.onEvent(
                        RadarEvent("radar_tab_click", mapOf("selection" to "europe")),
                    )
                },
                selectedContentColor = MaterialTheme.colorScheme.onSecondaryContainer,
                unselectedContentColor = MaterialTheme.colorScheme.onSecondaryContainer,
                text = {
                    Text(
                        stringResource(R.string.europe),
                        style =
                            MaterialTheme.typography.labelLarge,
                    )
                },
            )
        },
    )
}
