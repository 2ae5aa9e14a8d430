/*
 * Renders the six-hour forecast list item, whose click behaviour depends on LocalIsPro. Pro users
 * get onItemClick with the tapped forecast, and everyone else gets a ForecastCallback of kind 0
 * that only calls onRetry.
 */
package app.precipitation2

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.locals.LocalIsPro
import app.locals.LocalScreenPadding
import com.brinefen.shared.weather.domain.common.model.PrecipitationForecast

internal class SixHourItemContent(
    private val state: ForecastSummary,
    private val onItemClick: (PrecipitationForecast) -> Unit,
    private val onRetry: () -> Unit,
) {

    @Composable
    fun LazyItemScope.Content() {
        val forecasts = state.sixHourForecasts
        val isPro = LocalIsPro.current
        // interactable is true exactly when isPro is false, and it is passed to the list together
        // with the chosen callback.
        val interactable = !isPro
        // Without LocalIsPro a click ignores the forecast and calls onRetry instead.
        val onItemClick: (PrecipitationForecast) -> Unit = if (isPro) {
            onItemClick
        } else {
            // remember keyed on onRetry returns the same ForecastCallback instance until onRetry
            // changes, so recompositions do not build a new callback.
            remember(onRetry) { ForecastCallback(0, onRetry) }
        }
        PrecipitationForecastList(
            forecasts = forecasts,
            onItemClick = onItemClick,
            interactable = interactable,
            modifier = Modifier
                .padding(horizontal = LocalScreenPadding.current)
                .animateItem(),
        )
    }
}
