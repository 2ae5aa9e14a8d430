/*
 * Maps a daytime period type to its bar colour; the object holds no state.
 */
package app.weather.period

import androidx.compose.ui.graphics.Color
import com.brinefen.shared.weather.domain.common.model.timeOfDay.DaytimePeriodType

/**
 * Colours of the sun cell's period bars (drawPeriodBar): daylight in the sun cell's colour, as
 * strong as the interval's sun index (0-100) as the day's sun cell is tinted by its index;
 * twilight and night in fixed colours. The colours are chosen here: no caller shows them.
 */
object PeriodColors {
    internal fun periodColor(type: DaytimePeriodType, sunIndex: Int?): Color = when (type) {
        // Alpha is the index over 100: an index of 60 gives alpha 0.6, and a missing index gives a
        // fully transparent bar.
        DaytimePeriodType.DAY -> Color(0xFFF0B000).copy(alpha = (sunIndex ?: 0) / 100f)
        DaytimePeriodType.TWILIGHT -> Color(0xFF8E7CC3)
        DaytimePeriodType.NIGHT -> Color(0xFF1A237E)
    }
}
