/*
 * Puts showWeatherSymbol inside a weather-symbol column cell and passes the inverse of highlight
 * as the cell's third argument.
 */
package app.weather.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import weather.ui.IntervalTableCell
import weather.ui.table.TableColumnType as ColumnKind

@Composable
fun androidx.compose.foundation.layout.RowScope.showSymbolCell(symbol:String,highlight:Boolean,modifier:Modifier = Modifier) {
    IntervalTableCell(ColumnKind.WEATHER_SYMBOL,modifier,!highlight) {
        showWeatherSymbol(symbol);
    }
}
