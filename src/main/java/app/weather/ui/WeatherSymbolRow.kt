package app.weather.ui

import app.weather.screen.DayCell
import com.brinefen.shared.weather.domain.common.model.WeatherForecastLong
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import weather.ui.lambdas.ColumnKind

@Composable
fun a0.j2_2.showWeatherSymbolRow(weatherForecastLong:WeatherForecastLong,modifier: Modifier=Modifier) {
    DayCell(ColumnKind.WEATHER_SYMBOL,modifier) {
        showWeatherSymbol(weatherForecastLong.symbol);
    }
}
