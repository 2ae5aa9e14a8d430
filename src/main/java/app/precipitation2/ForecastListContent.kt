/*
 * Builds the precipitation screen's lazy list from a ForecastSummary: a sticky header, then up to
 * four forecast sections, each emitted only when its data exists. Every section receives the same
 * onItemClick, and only the six-hour section also receives onRetry.
 */
package app.precipitation2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import app.locals.LocalScreenPadding
import app.precipitation2.PrecipitationForecastItem
import app.precipitation2.PrecipitationUiState.HeaderState
import com.brinefen.shared.weather.domain.common.model.PrecipitationForecast

internal class ForecastListContent(
    private val state: ForecastSummary,
    private val modifier: Modifier,
    private val headerState: HeaderState,
    private val onItemClick: (PrecipitationForecast) -> Unit,
    private val onRetry: () -> Unit,
) {

    fun LazyListScope.Content() {
        // The header is declared first, so it stays pinned above all forecast sections while they
        // scroll under it.
        stickyHeader {
            ForecastStickyHeader(
                modifier = modifier,
                headerState = headerState,
            ).apply { Content() }
        }

        // Each section uses a fixed string key, so Compose can track it across updates and there
        // is at most one of each. A null current-day forecast skips the item entirely.
        state.currentDayForecast?.let { forecast ->
            item(key = "current_day_forecast") {
                PrecipitationForecastItem(
                    forecast = forecast,
                    modifier = Modifier
                        .clickable { onItemClick(forecast) }
                        .padding(horizontal = LocalScreenPadding.current),
                )
            }
        }

        // An empty list emits no item, so no empty section is drawn.
        if (state.twelveHourForecasts.isNotEmpty()) {
            item(key = "twelve_hour_forecasts") {
                TwelveHourItemContent(
                    state = state,
                    onItemClick = onItemClick,
                ).apply { Content() }
            }
        }

        if (state.sixHourForecasts.isNotEmpty()) {
            item(key = "six_hour_forecasts") {
                SixHourItemContent(
                    state = state,
                    onItemClick = onItemClick,
                    onRetry = onRetry,
                ).apply { Content() }
            }
        }

        // The cumulated section is placed last and adds its own top spacing to separate it from
        // the sections above.
        state.cumulatedPrecipitationForecast?.let { cumulatedForecast ->
            item(key = "cumulated_forecast") {
                CumulatedItemContent(
                    forecast = cumulatedForecast,
                    onItemClick = onItemClick,
                ).apply { Content() }
            }
        }
    }
}
