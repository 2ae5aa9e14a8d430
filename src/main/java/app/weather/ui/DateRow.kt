package app.weather.ui

import a0.j2_2
import app.weather.screen.DayCell
import com.brinefen.shared.weather.domain.common.model.WeatherForecastLong
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import weather.ui.lambdas.ColumnKind

@Composable
fun j2_2.showDateRow(weatherForecastLong:WeatherForecastLong,modifier: Modifier=Modifier) {
    DayCell(ColumnKind.DATE, modifier) {
        showForecastDate(weatherForecastLong.date);
    }
}
