/*
 * Renders a forecast as a lazy column: five-day forecast cards with a trailing spacer when any
 * exist, then one item per weather text. The list state is remembered so it survives
 * recomposition, is reset to the top when forecasts are present, and can be handed to scroll
 * tracking.
 */
package app.weather.ui6

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import app.analytics.trackLazyListScroll
import app.theme2.SpacingLocals.LocalSpacing
import app.weather.forecast4.WeatherForecast

@Composable
fun WeatherForecastComponent(
    showTracking: Boolean,
    weatherForecast: WeatherForecast,
    compact: Boolean,
    highlighted: Boolean,
    expanded: Boolean,
    selected: Boolean,
    modifier: Modifier = Modifier
) {

    val listState = rememberLazyListState()

    val hasForecastCurrent = weatherForecast.fiveDayForecasts.isNotEmpty()

    // Reruns only on first composition and when forecast presence flips; when forecasts are
    // present the list jumps back to its first item.
    LaunchedEffect(hasForecastCurrent) {
        if (hasForecastCurrent) {
            listState.scrollToItem(0)
        }
    }

    // Because the call is conditional, toggling showTracking adds or removes the tracking from
    // composition.
    if (showTracking) {
        trackLazyListScroll(listState, "forecast")
    }

    LazyColumn(
        modifier = modifier.fillMaxWidth(),
        state = listState,
        contentPadding = PaddingValues(vertical = LocalSpacing.current.medium)
    ) {
        if (weatherForecast.fiveDayForecasts.isNotEmpty()) {
            // Each forecast is its own key (as its text: a list key must fit in a Bundle), so two
            // equal forecasts in the list would clash as duplicate keys.
            items(
                items = weatherForecast.fiveDayForecasts,
                key = { item -> item.toString() },
                itemContent = { item ->
                    WeatherCardContent(
                        favorite = item,
                        compact = compact,
                        highlighted = highlighted,
                        expanded = expanded,
                        selected = selected
                    )
                },
            )

            // The spacer is added only together with forecast cards, separating them from the
            // weather texts; its fixed key cannot collide with the text keys, which all start with
            // "weatherText:".
            item(
                "weatherContainerSpacer",
                content = ForecastSpacerLambda.spacerLambda
            )
        }

        // Texts are keyed by id, so two texts sharing an id would clash as duplicate keys.
        weatherForecast.weatherTexts.forEach { weatherText ->
            item(key = "weatherText:${weatherText.id}") {
                renderWeatherText(
                    weatherText,
                    modifier = Modifier
                        .padding(horizontal = LocalSpacing.current.medium)
                        .padding(bottom = LocalSpacing.current.medium)
                )
            }
        }
    }
}
