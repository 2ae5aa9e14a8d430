/*
 * Adds one lazy-list item that draws a precipitation forecast through PrecipitationDetail and
 * sends that same forecast to the navigation callback when the item is tapped.
 */
package app.precipitation2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import com.brinefen.shared.weather.domain.common.model.PrecipitationForecast
import app.locals.LocalScreenPadding
import app.theme.spacing

internal fun LazyListScope.precipitationForecastItem(
    forecast: PrecipitationForecast,
    onNavigateToForecastDetail: (PrecipitationForecast) -> Unit,
) {
    item {
        // clickable comes before both paddings, so the tap area includes the padding around the
        // content. animateItem lets the list animate this item when it moves.
        PrecipitationDetail(
            forecast,
            Modifier
                .clickable { onNavigateToForecastDetail(forecast) }
                .padding(horizontal = LocalScreenPadding.current)
                .padding(top = spacing().medium)
                .animateItem(),
        )
    }
}
