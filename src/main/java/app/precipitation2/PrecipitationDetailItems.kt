/*
 * Turns a PrecipitationDetail into lazy list items and draws one forecast as its time range over
 * its thumbnail. precipitationDetailItems adds up to four sections and skips each one that is null
 * or empty. Every tap goes to the one navigation callback, except six-hour taps from users without
 * pro, which go to the paywall.
 */
package app.precipitation2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.locals.LocalIsPro
import app.locals.LocalScreenPadding
import com.brinefen.shared.weather.domain.common.model.PrecipitationForecast

/**
 * The details' list, in order: the current day's forecast, the twelve-hour forecasts, the
 * six-hour forecasts and the cumulated forecast, each only where it exists. A six-hour forecast
 * opens for a pro user only; any other user gets the paywall.
 */
internal fun LazyListScope.precipitationDetailItems(
    precipitationDetail: PrecipitationDetail,
    modifier: Modifier,
    precipitationUiState: PrecipitationUiState.Success,
    onNavigateToPrecipitationPagerScreen: (PrecipitationForecast) -> Unit,
    onNavigateToPaywall: () -> Unit,
) {
    // The single forecasts go through precipitationForecastItem, which adds their items itself,
    // while each list below takes exactly one item.
    precipitationDetail.currentDayForecast?.let { precipitationForecastItem(it, onNavigateToPrecipitationPagerScreen) }
    // An empty list adds no item at all, so the lazy list has no blank row for it.
    if (precipitationDetail.twelveHourForecasts.isNotEmpty()) {
        item {
            PrecipitationForecastList(
                precipitationDetail.twelveHourForecasts,
                onNavigateToPrecipitationPagerScreen,
                modifier.padding(horizontal = LocalScreenPadding.current),
            )
        }
    }
    if (precipitationDetail.sixHourForecasts.isNotEmpty()) {
        item {
            // Read inside the item's content, so the pro state is taken when this item composes,
            // not when the list's items are declared.
            val isPro = LocalIsPro.current
            // For non-pro users the substitute lambda ignores the tapped forecast and only opens
            // the paywall.
            PrecipitationForecastList(
                precipitationDetail.sixHourForecasts,
                if (isPro) onNavigateToPrecipitationPagerScreen else { _ -> onNavigateToPaywall() },
                modifier.padding(horizontal = LocalScreenPadding.current),
            )
        }
    }
    // The cumulated forecast is added last, after both lists.
    precipitationDetail.cumulatedPrecipitationForecast?.let { precipitationForecastItem(it, onNavigateToPrecipitationPagerScreen) }
}

/** One forecast of a row of forecasts: its time range above its thumbnail. */
@Composable
internal fun PrecipitationForecastBar(
    forecast: PrecipitationForecast,
    modifier: Modifier,
    useSameWeightForEachItem: Boolean,
) {
    Column(modifier = modifier) {
        ForecastTimeRange(forecast)
        // Copied to a local val so the null check below smart-casts it for the call, which a
        // property read twice could not guarantee.
        val url = forecast.thumbImageUrl
        // Without a thumbnail URL the column shows only the time range.
        if (url != null) {
            ForecastImage(url = url)
        }
    }
}
