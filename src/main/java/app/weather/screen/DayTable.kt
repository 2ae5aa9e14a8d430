@file:JvmName("DayTable")

package app.weather.screen

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.common.LocalContentPadding
import app.weather.ui.drawWindIndexRow
import app.weather.ui.showDateRow
import app.weather.ui.showTemperatureRow
import app.weather.ui.showValueRow
import app.weather.ui.showWeatherSymbolRow
import com.brinefen.shared.weather.domain.common.model.CurrentWeather
import com.brinefen.shared.weather.domain.common.model.timeOfDay.TimeOfDay
import kotlinx.datetime.LocalDate
import weather.ui.IntervalTableCell
import weather.ui.table.TableColumnType

/**
 * The day table of the forecast section (showForecast), written from its caller and its Java
 * restart lambda (WeatherScreenContent): one row a day with the date, weather symbol, temperature,
 * wind and precipitation cells, in the order of the interval rows. Its sun cell, a day's interval
 * view (LongIntervalContent) and the parameters they would use (scrollState, forecastTimeOfDay,
 * selectedTime, isPro, onDayClick, onProClick) wait for those pieces; showSnowLine (the user's
 * snow-line setting) is handed on to the temperature cell.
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
    Column(modifier.fillMaxWidth()) {
        currentWeather.weather.forecastsLong.forEach { day ->
            Row(Modifier.fillMaxWidth().height(IntrinsicSize.Min).padding(horizontal = LocalContentPadding.current)) {
                showDateRow(day)
                showWeatherSymbolRow(day)
                showTemperatureRow(day, showSnowLine)
                drawWindIndexRow(day)
                IntervalTableCell(TableColumnType.PRECIPITATION, Modifier) {
                    showValueRow(day.precipitation, day.precipitationIndex?.toInt(), day.precipitationChance, day.nSnow, day.nSnowShow)
                }
            }
        }
    }
}
