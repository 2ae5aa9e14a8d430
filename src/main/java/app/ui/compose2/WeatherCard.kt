/*
 * Chooses one of three card layouts for a favourite and applies the same full-width, top-padded
 * modifier to each. The caller's optional modifier comes first, so its effects wrap the whole
 * card. The order of the when branches decides which state wins.
 */
package app.ui.compose2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.forecast.ui.LocationCard
import app.forecast.ui.LocationHeader
import app.forecast.ui.UnavailableLocationCard.UnavailableLocation
import app.forecast.ui.WeatherBackground
import app.theme2.LocalWeatherColors
import app.weather.colors.WeatherColorPalette
import com.brinefen.shared.weather.domain.common.model.Location
import kotlinx.datetime.LocalDate
import weather.favorites.FavoriteWeatherContainer

/**
 * A favourite's card on the overview (and a place's card on the regional forecast), written from
 * its callers (favorites.SwipeToDismissItem, app.forecast.ui.ToggleSection) and the pieces they
 * name: a favourite to replace shows that it is no longer available (a tap hands its id and name
 * to [onLocationSelected]); one without weather shows its name over an empty card; one with
 * weather shows its header (name, elevation unless compact, temperature; the arrow for the
 * current location) over its weather colour, then its forecast days, whose taps hand their day to
 * [onForecastClick]. [topPadding] keeps the first card below the overview's top gradient.
 */
object WeatherCard {
    /**
     * The modifier parameter is nullable, and every branch treats null as Modifier. The callbacks
     * receive only values read from the favourite or from the clicked forecast.
     */
    @Composable
    fun WeatherCardContent(
        favorite: FavoriteWeatherContainer,
        modifier: Modifier?,
        onForecastClick: (LocalDate) -> Unit,
        onLocationSelected: (String, String) -> Unit = { _, _ -> },
        isCompact: Boolean,
        showForecast: Boolean,
        showForecastData: Boolean,
        showGraph: Boolean = false,
        highlighted: Boolean = false,
        topPadding: Dp = 0.dp,
    ) {
        val weather = favorite.favoriteWeather
        // Width and top padding are built once and appended after the caller's modifier in each
        // branch. With a topPadding of 16 dp, the card content starts 16 dp below the top of its
        // slot.
        val cardModifier = Modifier.fillMaxWidth().padding(top = topPadding)
        when {
            // This branch is checked first, so a favourite marked for replacement shows as
            // unavailable even when it has weather. The clickable comes after the padding, so the
            // top padding area does not react to taps.
            favorite.shouldBeReplaced -> UnavailableLocation(
                favorite.locationName,
                (modifier ?: Modifier).then(cardModifier)
                    .clickable { onLocationSelected(favorite.weatherLocationId, favorite.locationName) },
            )
            // With no weather the card still reports ready. isCompact sets enabled and
            // showForecast sets checked.
            weather == null -> LocationCard(
                favorite.locationName,
                ready = true,
                enabled = isCompact,
                checked = showForecast,
                modifier = (modifier ?: Modifier).then(cardModifier),
                backgroundColor = LocalWeatherColors.current.background,
            )
            else -> Box((modifier ?: Modifier).then(cardModifier)) {
                // Painted first inside the Box, so the header and forecast draw above it. A
                // background key missing from WeatherColorPalette gives a transparent fill.
                WeatherBackground(null, WeatherColorPalette[weather.background] ?: Color.Transparent)
                Column {
                    // Compact cards pass an empty elevation string; isFavorite is true only for
                    // the current-location entry.
                    LocationHeader(
                        weather.locationName,
                        if (isCompact) "" else weather.elevationFormatted,
                        weather.temperatureFormatted,
                        isFavorite = weather.location == Location.CurrentLocation,
                        highlighted = highlighted,
                    )
                    if (showForecast) {
                        // A click on a forecast whose localDate is null is ignored, so
                        // onForecastClick only ever receives a real date.
                        WeatherContent(
                            weather,
                            Modifier.fillMaxWidth(),
                            onClick = { forecast -> forecast.localDate?.let(onForecastClick) },
                            showForecastData = showForecastData,
                            showWeatherGraph = showGraph,
                        )
                    }
                }
            }
        }
    }
}
