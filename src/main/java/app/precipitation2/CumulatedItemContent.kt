/*
 * Renders the cumulated precipitation forecast as one lazy-list item that passes its forecast to
 * onItemClick when tapped. ForecastListContent creates it only when the summary has a cumulated
 * forecast.
 */
package app.precipitation2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.locals.LocalScreenPadding
import app.weather.forecast.PrecipitationForecastItem
import app.theme.spacing
import com.brinefen.shared.weather.domain.common.model.PrecipitationForecast

internal class CumulatedItemContent(
    private val forecast: PrecipitationForecast,
    private val onItemClick: (PrecipitationForecast) -> Unit,
) {

    @Composable
    fun LazyItemScope.Content() {
        // Top padding comes before clickable, so the gap above the item cannot be tapped, while
        // horizontal padding comes after it and stays tappable. The remember keyed on onItemClick
        // and forecast keeps one click lambda until either of them changes.
        PrecipitationForecastItem.showForecast(
            precipitationForecast = forecast,
            modifier = Modifier
                .padding(top = spacing.extraLarge)
                .clickable(
                    onClick = remember(onItemClick, forecast) {
                        { onItemClick(forecast) }
                    },
                )
                .padding(horizontal = LocalScreenPadding.current)
                .animateItem(),
        )
    }
}
