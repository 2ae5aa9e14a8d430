/*
 * Adapts untyped list items to the shared cards of a regional forecast page. Forecast entries go
 * to the favourites' weather card, with the four view flags renamed to the card's own parameters.
 * Station entries go to the station summary row, with a click that hands the station back.
 */
package app.weather.ui6

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.weather.station2.WeatherStationItem
import app.weather.stations.WeatherStationSummary
import com.brinefen.shared.weather.domain.common.model.WeatherStation
import app.ui.compose2.WeatherCard
import weather.favorites.FavoriteWeatherContainer

/**
 * One place's five-day card on a regional forecast page: the favourites' card
 * (app.ui.compose2.WeatherCard) with the forecast's view settings; the card opens nothing.
 */
@Composable
fun WeatherCardContent(
    favorite: Any,
    compact: Boolean,
    highlighted: Boolean,
    expanded: Boolean,
    selected: Boolean,
) {
    // The flags map as compact to isCompact, highlighted to showForecast, expanded to
    // showForecastData and selected to showGraph; favorite must be a FavoriteWeatherContainer.
    WeatherCard.WeatherCardContent(
        favorite = favorite as FavoriteWeatherContainer,
        modifier = null,
        onForecastClick = {},
        isCompact = compact,
        showForecast = highlighted,
        showForecastData = expanded,
        showGraph = selected,
    )
}

/**
 * One station row of the stations tab (the station summary); a tap reports the station.
 */
@Composable
fun renderWeatherStationItem(
    item: Any?,
    onStationClick: (WeatherStation) -> Unit,
) {
    // item must be a WeatherStation, because it is cast before use.
    val station = item as WeatherStation
    // The summary is built with null as its second value, and the whole full-width row is the
    // click target.
    WeatherStationSummary(
        item = WeatherStationItem(station, null),
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onStationClick(station) },
    )
}
