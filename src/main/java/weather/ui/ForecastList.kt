package weather.ui

import com.brinefen.shared.weather.domain.common.model.WeatherForecastLongInterval
import com.brinefen.shared.weather.domain.common.model.WeatherText
import com.brinefen.shared.weather.domain.common.model.timeOfDay.TimeOfDay
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import app.ui.locals.LocalColorStyle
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
