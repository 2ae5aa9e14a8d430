/*
 * Draws an hours label above a row of precipitation bars, one bar per forecast in list order.
 * Tapping a bar opens that forecast's detail.
 */
package app.precipitation2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.brinefen.shared.weather.domain.common.model.PrecipitationForecast
import app.theme.spacing

@Composable
fun PrecipitationForecastList(
    precipitationForecastItems: List<PrecipitationForecast>,
    onNavigateToForecastDetail: (PrecipitationForecast) -> Unit,
    modifier: Modifier,
    useSameWeightForEachItem: Boolean = false,
) {
    // Draws nothing for an empty list. The label below reads first(), which would throw on an
    // empty list.
    if (precipitationForecastItems.isEmpty()) {
        return
    }
    Column(modifier = modifier) {
        // The label takes its interval from the first forecast only.
        HoursLabel(precipitationForecastItems.first().interval)
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(spacing().medium),
        ) {
            for (forecast in precipitationForecastItems) {
                // Every bar gets weight 1f, so the row's width left after the medium gaps is split
                // evenly. For example, four bars each get a quarter.
                PrecipitationForecastBar(
                    forecast,
                    Modifier
                        .weight(1f)
                        .clickable { onNavigateToForecastDetail(forecast) },
                    useSameWeightForEachItem,
                )
            }
        }
    }
}
