/*
 * Renders the twelve-hour forecast list as a lazy item, padded to the screen edges and animated
 * when its placement changes.
 */
package app.precipitation2

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.locals.LocalScreenPadding
import com.brinefen.shared.weather.domain.common.model.PrecipitationForecast

internal class TwelveHourItemContent(
    private val state: ForecastSummary,
    private val onItemClick: (PrecipitationForecast) -> Unit
) {

    @Composable
    fun LazyItemScope.Content() {
        val forecasts = state.twelveHourForecasts
        // Unlike the six-hour item, no pro check is made here: onItemClick goes straight to the
        // list and no interactable value is passed.
        PrecipitationForecastList(
            forecasts = forecasts,
            onItemClick = onItemClick,
            modifier = Modifier
                .padding(horizontal = LocalScreenPadding.current)
                .animateItem(),
        )
    }
}
