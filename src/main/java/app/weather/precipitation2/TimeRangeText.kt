/*
 * Formats and shows the start and end times of one precipitation.
 */
package app.weather.precipitation2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.precipitation2.formatTime
import com.brinefen.shared.weather.domain.common.model.IPrecipitation

/**
 * The time range one precipitation covers, as "HH:mm - HH:mm" in the device's time zone.
 */
@Composable
fun TimeRangeText(precipitation: IPrecipitation, modifier: Modifier) {
    // Remembered on the two timestamps, so the text is rebuilt only when either of them changes,
    // not on every recomposition.
    val text = remember(precipitation.startTimestamp, precipitation.endTimestamp) {
        "${formatTime(precipitation.startTimestamp)} - ${formatTime(precipitation.endTimestamp)}"
    }
    Text(text = text, modifier = modifier)
}
