package app.weather.forecast2

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brinefen.shared.weather.domain.common.model.WeatherForecastShort

/**
 * Builds the temperature row: one fixed leading item, then one item per forecast.
 */
class ForecastLazyRowContent(val forecasts: List<WeatherForecastShort>) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Leading item followed by one temperature item per forecast
        scope.item(content = emptyItemContent)
        val forecasts = this.forecasts
        val size = forecasts.size
        val contentType = ForecastTypeLookup(forecasts)
        // The item count comes from the list size captured here; the type and content lambdas
        // index into that same list.
        scope.items(size, null, contentType) { index ->
            // Indexes the same list the item count came from; one temperature per 56-unit-wide
            // cell (ForecastTemperatureItem).
            TemperatureText(forecasts[index], Modifier.width(56.dp))
        }
    }
}
