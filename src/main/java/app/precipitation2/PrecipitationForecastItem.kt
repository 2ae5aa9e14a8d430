package app.precipitation2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import com.brinefen.shared.weather.domain.common.model.PrecipitationForecast
import app.weather.forecast.PrecipitationForecastCard
import app.adapters.LocalContentPadding
import app.theme2.currentSpacing

/**
 * Adds one card item per call, so each forecast occupies its own list slot and can animate
 * independently.
 */
internal fun LazyListScope.precipitationForecastItem(
    forecast: PrecipitationForecast,
    onNavigateToForecastDetail: (PrecipitationForecast) -> Unit,
) {
    // The item has no key, so animateItem can only track it by position in the list.
    item {
        PrecipitationForecastCard(
            forecast,
            Modifier
                .clickable { onNavigateToForecastDetail(forecast) }
                .padding(horizontal = LocalContentPadding.current.horizontal)
                .padding(top = currentSpacing().medium)
                .animateItem(),
        )
    }
}
