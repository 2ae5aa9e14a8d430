/*
 * Builds the tabs of the forecast tab row from the success state: one tab per forecast item, in
 * the list's order, plus a weather-stations tab when the state holds stations. A tab counts as
 * selected while the pager's current page equals its index. Its click handler is a TabClickHandler
 * built from the coroutine scope, the analytics listener, the tab's type, the pager state and the
 * index. Each title comes from the title mapping further down.
 */
package app.weather.ui6

import androidx.annotation.StringRes
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import app.analytics.LocalAnalytics
import app.weather.forecast3.WeatherForecastUiState
import app.weather.forecast4.ForecastType
import com.brinefen.mobile.weather.R

/**
 * The tab row's tabs (the first commit's StationListContent lambda): one tab per forecast, then a
 * weather-stations tab when the region has stations; a tap scrolls the pager to its page.
 */
@Composable
fun StationListContent(
    state: WeatherForecastUiState.SuccessState,
    pagerState: PagerState,
) {
    val listener = LocalAnalytics.current
    val scope = rememberCoroutineScope()
    // The list is copied into a mutable one so the stations tab can be added. With two forecast
    // items and some stations it holds three entries, and the stations tab sits at index 2.
    val tabs = state.forecastItems.map { it.forecastType }.toMutableList()
    // The stations tab is appended last, so its index equals the number of forecast items.
    if (state.stations.isNotEmpty()) {
        tabs.add(ForecastType.WEATHER_STATIONS)
    }
    tabs.forEachIndexed { index, type ->
        val onClick = remember(scope, pagerState, index, listener, type) {
            TabClickHandler(scope, listener, type, pagerState, index)
        }
        Tab(
            selected = pagerState.currentPage == index,
            onClick = onClick,
            text = { Text(stringResource(type.title)) },
        )
    }
}

/** The tab's selection as the forecast_tab_click event reports it. */
val ForecastType.trackingSelection: String
    get() = name.lowercase()

/** The tab's title. */
@get:StringRes
val ForecastType.title: Int
    get() = when (this) {
        // The when has no else branch, so it must cover every ForecastType; an added type won't
        // compile until it gets a title here.
        ForecastType.GENERAL -> R.string.regional_forecast_tab_general
        ForecastType.MOUNTAIN -> R.string.regional_forecast_tab_mountain
        ForecastType.SITUATION -> R.string.regional_forecast_tab_situation
        ForecastType.WEATHER_STATIONS -> R.string.title_weather_stations
    }
