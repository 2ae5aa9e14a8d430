/*
 * Shows the regional forecast behind the regional-weather paywall. WeatherStationScreen hands
 * ProFeatureContent a content lambda, and only inside that lambda does it collect the view model's
 * forecast state and selected region. StationSheetBody then shows the region button and, below it,
 * a spinner, a generic error or the tab row with its pager. Both functions share one view model:
 * the four display-setting flows are collected only once forecasts have loaded. Station taps go
 * through ForecastOpenTracker to the caller's link callback, together with the station's list
 * index.
 */
package app.weather.station

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.analytics.LocalAnalytics
import app.geo2.Country
import app.geo2.State
import app.weather.forecast3.WeatherForecastUiState
import app.weather.forecast3.WeatherForecastViewModel
import app.weather.time.IapTrackingOptions
import app.weather.ui5.RegionSelectionDialog
import app.weather.ui6.WeatherForecastComponent
import app.weather.ui6.WeatherForecastPagerTabRow
import app.weather.ui6.renderWeatherStationList
import com.brinefen.mobile.weather.R
import com.brinefen.shared.billing.ui.data.PaywallPerk
import events.EventListener
import paywall.ProFeatureContent
import weather.model.NavigationItem
import weather.model.PremiumFeature

/**
 * The regional forecast, under the name WeatherStationNavGraph gives it (the first commit's
 * WeatherStationSheet, whose graph hands it the regional weather paywall as the content a free user
 * sees): a free user gets that paywall in its place; a pro user the sheet's body on the regional
 * forecast view model. A station's link goes to onOpenWeatherStationDetail.
 */
@Composable
fun WeatherStationScreen(
    onOpenWeatherStationDetail: (String, String) -> Unit,
    onShowSnackbar: suspend (String, String?) -> Boolean,
    viewModel: WeatherForecastViewModel = hiltViewModel(),
) {
    // The perk and the tracking options both name the regional-weather feature, so the paywall
    // shown and the feature tracked are the same one; onShowSnackbar is passed through unchanged.
    ProFeatureContent(
        PaywallPerk.REGIONAL_WEATHER,
        IapTrackingOptions(PremiumFeature.REGIONAL_WEATHER, NavigationItem.REGIONAL_WEATHER),
        onShowSnackbar,
    ) {
        // These flows are read inside the wrapper's content, so they are collected only while that
        // content is composed. Because collection follows the lifecycle, it also pauses while the
        // screen is below the started state.
        val weatherElements by viewModel.weatherElements.collectAsStateWithLifecycle()
        val selectedRegion by viewModel.selectedRegion.collectAsStateWithLifecycle()
        // The analytics listener is read from the composition here and passed down as a plain
        // parameter, so StationSheetBody does not read the composition local itself.
        val analytics = LocalAnalytics.current
        Surface {
            StationSheetBody(weatherElements, selectedRegion, viewModel, onOpenWeatherStationDetail, analytics)
        }
    }
}

/**
 * The sheet's body (StationSheetBody, which the first commit names but does not hold): the selected
 * region, whose tap opens the region picker; then the tab row and the pager, one page per forecast
 * (its places' cards and its texts by day) and, when the region has stations, the stations page.
 */
@Composable
fun StationSheetBody(
    weatherElements: WeatherForecastUiState,
    selectedRegion: Pair<Country?, State?>?,
    viewModel: WeatherForecastViewModel,
    openLink: (String, String) -> Unit,
    analytics: EventListener,
) {
    // rememberSaveable keeps an open region dialog open across configuration changes such as
    // rotation, where a plain remember would reset it to closed.
    var showRegionSelection by rememberSaveable { mutableStateOf(false) }
    // The tracker is rebuilt only when the link callback or the listener changes, so
    // recompositions with the same arguments reuse one instance. It is later called with a
    // station's name, its link and its index.
    val openStation = remember(openLink, analytics) { ForecastOpenTracker(openLink, analytics) }
    Column(Modifier.fillMaxSize()) {
        TextButton(onClick = { showRegionSelection = true }) {
            // The label falls back from the state's name, to the country's name, to the generic
            // regions string. For example, a pair of (country, null) shows the country, and a null
            // pair shows the generic label.
            Text(selectedRegion?.second?.name ?: selectedRegion?.first?.name ?: stringResource(R.string.part8_regions))
            Icon(Icons.Filled.ArrowDropDown, contentDescription = null)
        }
        // The dialog closes only through its dismiss request, which resets the saved flag.
        if (showRegionSelection) {
            RegionSelectionDialog(onDismissRequest = { showRegionSelection = false })
        }
        when (val state = weatherElements) {
            WeatherForecastUiState.LoadingState -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }

            WeatherForecastUiState.ErrorState -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text(stringResource(R.string.error_message_generic))
            }

            is WeatherForecastUiState.SuccessState -> {
                // The four settings are collected only in the success branch and passed to each
                // forecast page as compact, highlighted, expanded and selected, in that order.
                val compact by viewModel.isShowingCompactView.collectAsStateWithLifecycle()
                val fiveDayForecast by viewModel.isShowingFiveDayForecast.collectAsStateWithLifecycle()
                val sunPrecipitationTrend by viewModel.isShowingSunPrecipitationTrend.collectAsStateWithLifecycle()
                val temperatureLine by viewModel.isShowingTemperatureLine.collectAsStateWithLifecycle()
                val forecasts = state.forecastItems
                // The stations page comes last, as its tab does.
                val pagerState = rememberPagerState { forecasts.size + if (state.stations.isEmpty()) 0 else 1 }
                // The page count is the number of forecasts plus one when there are stations. For
                // example, three forecasts and two stations give four pages, with 0 to 2 for
                // forecasts and 3 for the station list; with no stations, only the three forecast
                // pages exist.
                WeatherForecastPagerTabRow(state, pagerState)
                // weight(1f) lets the pager take the column height left after the button and the
                // tab row. Any page index at or past forecasts.size is the station page. indexOf
                // gives the first equal entry, so duplicate stations report the first index.
                HorizontalPager(state = pagerState, modifier = Modifier.fillMaxWidth().weight(1f)) { page ->
                    if (page < forecasts.size) {
                        // showTracking is true only for the page the pager counts as current, so
                        // neighbouring pages composed during a swipe get false.
                        WeatherForecastComponent(
                            showTracking = page == pagerState.currentPage,
                            weatherForecast = forecasts[page],
                            compact = compact,
                            highlighted = fiveDayForecast,
                            expanded = sunPrecipitationTrend,
                            selected = temperatureLine,
                        )
                    } else {
                        // Stations without a link ignore the click (as LinkClickAction does).
                        renderWeatherStationList(
                            weatherStations = state.stations,
                            onOpenWeatherStationDetail = { station ->
                                station.link?.let { openStation(station.name, it, state.stations.indexOf(station)) }
                            },
                        )
                    }
                }
            }
        }
    }
}
