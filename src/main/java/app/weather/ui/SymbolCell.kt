package app.weather.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import weather.ui.lambdas.ColumnKind

@Composable
fun a0.j2_2.showSymbolCell(symbol:String,highlight:Boolean,modifier:Modifier = Modifier) {
    // The third argument is the inverse of highlight, so highlighted symbols pass false.
    weather.ui.IntervalTableCell(ColumnKind.WEATHER_SYMBOL,modifier,!highlight) {
        showWeatherSymbol(symbol);
    }
}
