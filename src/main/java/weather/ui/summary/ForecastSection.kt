/*
 * Builds the forecast section from one CurrentWeather: a title row, an optional short-range
 * timeline, and the day table. The long-range forecasts are turned into a time-of-day value once.
 * Both the timeline and the day table receive that same value. A remembered flag becomes true when
 * the timeline reports a scroll, and trackTimelineScroll turns that change into one analytics
 * event.
 */
package weather.ui.summary

import app.analytics.LocalAnalytics
import app.theme.LocalBackgroundColor
import app.theme2.SpacingLocals.LocalSpacing
import app.ui.common.LocalContentPadding
import app.weather.screen.DayTableContent
import app.weather.timeline2.WeatherTimeline
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import com.brinefen.mobile.weather.R
import com.brinefen.shared.weather.domain.common.model.CurrentWeather
import com.brinefen.shared.weather.domain.common.model.timeOfDay.toTimeOfDay
import kotlinx.datetime.LocalDate

@Composable
fun showForecast(
    scrollState: ScrollState,
    currentWeather: CurrentWeather,
    selectedTime: LocalDate?,
    isPro: Boolean,
    onDayClick: () -> Unit,
    onProClick: () -> Unit,
    modifier: Modifier = Modifier,
    showSnowLine: Boolean = false,
) {
    // Keyed on forecastsLong, so toTimeOfDay runs again only when that list no longer equals the
    // previous key; otherwise the cached value is reused across recompositions.
    val timeOfDay = remember(currentWeather.weather.forecastsLong) { currentWeather.weather.forecastsLong.toTimeOfDay() }
    // Nothing here sets this back to false, so once the timeline scrolls it stays true while this
    // composable remains in composition.
    val timeLineScrolled = remember { mutableStateOf(false) }
    // Runs on every recomposition, but the effect inside only restarts when the flag value
    // changes.
    trackTimelineScroll(timeLineScrolled.value)
    Column(modifier = modifier) {
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .background(LocalBackgroundColor.current, RectangleShape)
                    .padding(
                        horizontal = LocalContentPadding.current,
                        vertical = LocalSpacing.current.small,
                    ),
        ) {
            showTitleText(stringResource(R.string.title_forecast))
        }
        // With no short-range forecasts the timeline is skipped, so the scroll event can never be
        // sent.
        if (currentWeather.weather.forecastsShort.isNotEmpty()) {
            WeatherTimeline(
                weatherForecastsShort = currentWeather.weather.forecastsShort,
                timeOfDay = timeOfDay,
                onProClick = onProClick,
                onScroll = { timeLineScrolled.value = true },
            )
        }

        // The day table is always shown, even when the timeline is hidden.
        DayTableContent(
            scrollState = scrollState,
            currentWeather = currentWeather,
            forecastTimeOfDay = timeOfDay,
            selectedTime = selectedTime,
            isPro = isPro,
            onDayClick = onDayClick,
            onProClick = onProClick,
            modifier = Modifier.background(LocalBackgroundColor.current, RectangleShape),
            showSnowLine = showSnowLine,
        )
    }
}

@Composable
fun trackTimelineScroll(timeLineScrolled: Boolean) {
    val analytics = LocalAnalytics.current
    // The effect is keyed on the flag, so a false-to-true change launches it once and sends one
    // event; a run keyed on false does nothing.
    LaunchedEffect(timeLineScrolled) {
        if (timeLineScrolled) {
            analytics.onEvent(ScrollEvent(screen = "detail_forecast_short_term_scroll"))
        }
    }
}
