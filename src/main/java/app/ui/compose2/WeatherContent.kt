/*
 * Shows a row of favorite weather: the Box reports its own size through WeatherSizeCallback into
 * two remembered int states, and those sizes drive an optional WeatherGraph drawn beneath a Row of
 * FavoriteCard items, one card per nextFiveForecasts entry. Both sizes start at 0 and are written
 * after layout, which recomposes the graph with the measured values.
 */
package app.ui.compose2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import weather.favorites.FavoriteForecast
import weather.favorites.FavoriteWeather
import app.forecast.ui.FavoriteCard
import app.forecast.ui2.WeatherGraph
import app.util2.conditional

@Composable
fun WeatherContent(
    weatherData: FavoriteWeather,
    modifier: Modifier,
    onClick: (FavoriteForecast) -> Unit,
    showForecastData: Boolean,
    showWeatherGraph: Boolean
) {
    // Before the first layout both are 0, so the graph receives a negative height at first, e.g. 0
    // - 165 = -165.
    val height = remember { mutableIntStateOf(0) }
    val width = remember { mutableIntStateOf(0) }

    val forecastList = weatherData.nextFiveForecasts

    // Checks if there is any data for these spots:
    val isEmpty = remember(forecastList) {
        // True when every forecast lacks a wind index (null or 0), and also true for an empty
        // list; it is recomputed only when forecastList changes.
        forecastList.all {
            it.windIndex == null || it.windIndex == 0
        }
    }

    Box(
        modifier = modifier.onGloballyPositioned(remember { WeatherSizeCallback(height, width) })
    ) {
        if (showWeatherGraph) {
            // Reserves 165 px for the cards when forecast data is shown and 80 px otherwise, so a
            // 400 px box yields 235 or 320. The top padding switches to match, 20.dp or 29.dp.
            WeatherGraph(
                height.intValue -
                    if(showForecastData) 165 else 80,
                width.intValue,
                weatherData,
                Modifier.conditional(
                    condition = showForecastData,
                    ifTrue = ConditionalPaddingSmall,
                    ifFalse = ConditionalPaddingLarge
                )
            )
        }

        // Equal weights split the row's width evenly across the cards.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // animateForecastIn and animateForecastOut let the first and last cards be treated
            // differently from the middle ones.
            forecastList.forEachIndexed { index, it ->
                FavoriteCard(
                    favoriteForecast = it,
                    isForecastExpanded = showForecastData,
                    isTabletLayout = !isEmpty,
                    modifier = Modifier.weight(1f, true),
                    onToggleFavorite = onClick,
                    animateForecastIn = index == 0,
                    animateForecastOut = index == forecastList.size - 1
                )
            }
        }
    }
}
