/*
 * Lays out the forecast's long-range days as a column of tappable rows built from the shared cell
 * composables, with the selected day's interval list inserted below its row. The selection is
 * local state seeded from the caller, compared by epoch day, and toggled by a row tap before the
 * caller is told. JvmName sets the name of the Java class that holds this file's functions.
 */
@file:JvmName("DayTable")

package app.weather.screen

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import app.ui.common.LocalContentPadding
import app.weather.ui.drawWindIndexRow
import app.weather.ui.showDateRow
import app.weather.ui.showTemperatureRow
import app.weather.ui.precipitationCell
import app.weather.ui.showWeatherSymbolRow
import app.weather.ui.sunCell
import com.brinefen.shared.weather.domain.common.model.CurrentWeather
import com.brinefen.shared.weather.domain.common.model.timeOfDay.TimeOfDay
import kotlinx.datetime.LocalDate
import weather.ui.ForecastList

/**
 * The day table of the forecast section (showForecast), written from its caller and its Java
 * lambdas (WeatherScreenContent, DayDateFactory, ToggleSelectionLambda): one row a day with the
 * date, temperature, weather symbol, wind, precipitation and sun cells, in the order of the day
 * row's Java body (WeatherForecastLongLambda) and its header (WeatherDaySectionLambda). The
 * selected day, by its epoch day, is first the caller's selectedTime; a tap on a day selects it, a
 * tap on the selected day clears it, then onDayClick is called. The selected day shows its
 * intervals beneath its row through weather.ui.ForecastList (the day's weather text card, behind
 * the paywall for a free user, a tap on whose paywall part calls onProClick, and one
 * LongIntervalItem per interval). showSnowLine (the user's snow-line setting) is handed on to the
 * temperature cells. scrollState and isPro are not read: the tree does not show what the table did
 * with them.
 */
@Composable
internal fun DayTableContent(
    scrollState: ScrollState,
    currentWeather: CurrentWeather,
    forecastTimeOfDay: TimeOfDay,
    selectedTime: LocalDate?,
    isPro: Boolean,
    onDayClick: () -> Unit,
    onProClick: () -> Unit,
    modifier: Modifier = Modifier,
    showSnowLine: Boolean = false,
) {
    // Keyed on selectedTime, so a new date from the caller replaces any tap selection. The day's
    // id is its epoch day as an Int; for example 1970-01-11 gives 10.
    var selectedId by remember(selectedTime) { mutableStateOf(selectedTime?.toEpochDays()?.toInt()) }
    Column(modifier.fillMaxWidth()) {
        currentWeather.weather.forecastsLong.forEach { day ->
            val dayId = day.date?.toEpochDays()?.toInt()
            // With the selection at 10, tapping day 10 clears it and tapping day 11 moves it to
            // 11. A day without a date has a null id, so tapping it clears the selection, and it
            // is never shown as selected.
            val onClick = {
                selectedId = if (selectedId != null && selectedId == dayId) null else dayId
                onDayClick()
            }
            // IntrinsicSize.Min sizes the row to its tallest cell's minimum intrinsic height, so
            // cells that fill the height line up. Because clickable comes before padding, the
            // click covers the padding too.
            Row(Modifier.fillMaxWidth().height(IntrinsicSize.Min).clickable(onClick = onClick).padding(horizontal = LocalContentPadding.current)) {
                // Cell order must match the table header, so adding or moving a cell here needs
                // the same change there.
                showDateRow(day)
                showTemperatureRow(day, showSnowLine)
                showWeatherSymbolRow(day)
                drawWindIndexRow(day)
                precipitationCell(day.precipitation, day.precipitationIndex, day.precipitationChance, day.nSnow, day.nSnowShow, showLabel = false)
                sunCell(day)
            }
            if (dayId != null && dayId == selectedId) {
                // A null interval list is passed on as an empty one.
                ForecastList(day.weatherForecastLongIntervals.orEmpty(), forecastTimeOfDay, showSnowLine, day.weatherText, onProClick)
            }
        }
    }
}
