/*
 * Shows a full-width tab row whose tabs come from the station list content for a successful
 * forecast state, sharing the pager state with it.
 */
package app.weather.ui6

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.weather.forecast3.WeatherForecastUiState.SuccessState

@Composable
fun WeatherForecastPagerTabRow(
    weatherForecastUiState: SuccessState,
    pagerState: PagerState,
    modifier: Modifier = Modifier
) {
    TabRow(
        selectedTabIndex = pagerState.currentPage,
        modifier = Modifier.fillMaxWidth(), tabs = {
            StationListContent(
                state = weatherForecastUiState,
                pagerState = pagerState
            )
        })
}
