/*
 * Places a forecast day's symbol in a weather-symbol column cell with the cell's default
 * arguments; showWeatherSymbol draws nothing when the symbol is null.
 */
package app.weather.ui

import androidx.compose.foundation.layout.RowScope
import weather.ui.IntervalTableCell as DayCell
import com.brinefen.shared.weather.domain.common.model.WeatherForecastLong
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import weather.ui.table.TableColumnType as ColumnKind

@Composable
fun RowScope.showWeatherSymbolRow(weatherForecastLong:WeatherForecastLong,modifier: Modifier=Modifier) {
    DayCell(ColumnKind.WEATHER_SYMBOL,modifier) {
        showWeatherSymbol(weatherForecastLong.symbol);
    }
}
