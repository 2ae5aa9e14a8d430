/*
 * Defines a data class that groups precipitation forecasts, and a composable that renders one
 * forecast. The composable draws a full-width column: a time-range header, then a detail image
 * when the forecast has an image URL. The column's height comes from the forecast's interval and
 * the screen orientation.
 */
package app.precipitation2

import android.content.res.Configuration
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import com.brinefen.shared.weather.domain.common.model.PrecipitationForecast

/**
 * The current-day and cumulated forecasts may be null, and either list may be empty.
 */
data class PrecipitationDetail(
    val currentDayForecast: PrecipitationForecast?,
    val twelveHourForecasts: List<PrecipitationForecast>,
    val sixHourForecasts: List<PrecipitationForecast>,
    val cumulatedPrecipitationForecast: PrecipitationForecast?,
)

@Composable
internal fun PrecipitationDetail(
    precipitationForecast: PrecipitationForecast,
    modifier: Modifier = Modifier,
    autoPlay: Boolean = true,
) {
    val detailImageUrl = precipitationForecast.detailImageUrl

    Column(
        modifier = modifier
            .fillMaxWidth()
            .height(
                run {
                    val interval = precipitationForecast.interval
                    // Reading LocalConfiguration during composition means a rotation recomposes
                    // with the new height. For example, interval 6 gives 160 dp in landscape and
                    // 100 dp in portrait. Any interval other than 6 or 12 gets 250 dp in both
                    // orientations.
                    when {
                        LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE -> when {
                            interval == 6 -> 160f
                            interval == 12 -> 220f
                            else -> 250f
                        }

                        else -> when {
                            interval == 6 -> 100f
                            interval == 12 -> 180f
                            else -> 250f
                        }
                    }
                }.dp
            )
    ) {
        ForecastTimeRange(
            precipitationForecast = precipitationForecast,
        )
        // A null or blank URL skips only the image. The header is still shown, and the column
        // keeps its fixed height.
        if (!detailImageUrl.isNullOrBlank()) {
            ForecastDetailImage(
                url = detailImageUrl,
                autoPlay = autoPlay,
            )
        }
    }
}
