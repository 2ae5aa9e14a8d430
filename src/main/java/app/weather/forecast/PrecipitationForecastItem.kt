/*
 * Renders one precipitation forecast as a full-width column: its time range first, then an
 * optional thumbnail loaded from its URL.
 */
package app.weather.forecast

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.brinefen.shared.weather.domain.common.model.PrecipitationForecast

object PrecipitationForecastItem {
    /** One forecast of the overview: its time range, then its thumbnail (none for a blank URL). */
    @Composable
    fun showForecast(
        precipitationForecast: PrecipitationForecast,
        modifier: Modifier = Modifier.Companion,
    ) {
        // fillMaxWidth follows the caller's modifier, so a clickable passed in covers the whole
        // width.
        Column(modifier = modifier.fillMaxWidth()) {
            PrecipitationCards.showDateRange(
                precipitationForecast.startTimestamp,
                precipitationForecast.endTimestamp,
            )
            val imageUrl = precipitationForecast.thumbImageUrl
            // The range always shows; a null or blank URL only leaves out the image.
            if (imageUrl != null && imageUrl.isNotBlank()) {
                UrlImage.showImage(imageUrl)
            }
        }
    }
}
