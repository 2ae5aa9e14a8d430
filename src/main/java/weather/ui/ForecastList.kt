package weather.ui

import com.brinefen.shared.weather.domain.common.model.WeatherForecastLongInterval
import com.brinefen.shared.weather.domain.common.model.WeatherText
import com.brinefen.shared.weather.domain.common.model.timeOfDay.TimeOfDay
import com.brinefen.shared.weather.domain.common.model.WeatherTextPosition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import app.theme.spacing
import app.theme2.ThemeProvider.LocalDarkTheme
import app.ui.common.LocalContentPadding
import app.ui.locals.LocalColorStyle
import app.weather.detail.LocalWeatherSettings
import ui.color.ColorStyle

@Composable
internal fun ForecastList(
    weatherForecastLongIntervals: List<WeatherForecastLongInterval>,
    timeOfDay: TimeOfDay,
    compact: Boolean,
    text: WeatherText?,
    onProClick: () -> Unit
) {
    // A new ColorStyle is provided here, so everything in the list reads it instead of any outer
    // LocalColorStyle.
    CompositionLocalProvider(
        LocalColorStyle provides ColorStyle()
    ) {
        ForecastListContent(text, onProClick, weatherForecastLongIntervals, timeOfDay, compact)
    }
}

/**
 * The list's content, as the first commit's content lambda (ForecastListContentLambda) draws it: a
 * tinted, padded column holding the weather text card above or below the intervals, one row per
 * interval, and a trailing spacer.
 */
@Composable
private fun ForecastListContent(
    text: WeatherText?,
    onProClick: () -> Unit,
    weatherForecastLongIntervals: List<WeatherForecastLongInterval>,
    timeOfDay: TimeOfDay,
    compact: Boolean
) {
    // The card goes either above or below the table depending on this value; with any other
    // position it is not shown.
    val position = LocalWeatherSettings.current
    // Background tint depends on whether the dark theme is active.
    val backgroundColor = if (LocalDarkTheme.current) Color(0xCC444444) else Color(0xCCEEEEEE)
    Column(
        modifier = Modifier
            .background(backgroundColor, RectangleShape)
            .padding(horizontal = LocalContentPadding.current)
    ) {
        if (text != null && position == WeatherTextPosition.ABOVE_TABLE) {
            WeatherCard(text, onProClick, Modifier.padding(vertical = spacing.sectionSpacing))
        }
        // Only the final element is marked as last.
        weatherForecastLongIntervals.forEachIndexed { index, interval ->
            LongIntervalItem(interval, timeOfDay, compact, index == weatherForecastLongIntervals.lastIndex)
        }
        if (text != null && position == WeatherTextPosition.BELOW_TABLE) {
            WeatherCard(text, onProClick, Modifier.padding(top = spacing.sectionSpacing))
        }
        Spacer(Modifier.height(spacing.sectionSpacing))
    }
}
