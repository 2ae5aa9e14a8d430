package app.weather.ui

import a0.j2_2
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.symbols.StrokeSymbols
import app.typography.TextSizes
import com.brinefen.shared.weather.domain.common.model.WeatherForecastLongInterval
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toLocalDateTime
import weather.ui.IntervalTableCell
import weather.ui.table.TableColumnType as ColumnKind
import java.time.format.DateTimeFormatter

@Composable
fun j2_2.showIntervalTime(weatherForecastLongInterval: WeatherForecastLongInterval, modifier: Modifier = Modifier) {
    IntervalTableCell (ColumnKind.DATE,modifier,false) {
       // Intervals without a timestamp render an empty cell.
       weatherForecastLongInterval.timestamp?.let {
          // The timestamp is converted in the zone provided by the current stroke symbol state, so
          // the shown hour follows that zone, not necessarily the device zone.
          val tz = StrokeSymbols.getStrokeSymbolState().current;
          // Always 24-hour clock, regardless of the locale's preference.
          val formatter = DateTimeFormatter.ofPattern("HH:mm");
          val ld = it.toLocalDateTime(tz);
          val formatted = formatter.format(ld.toJavaLocalDateTime());
          Text(formatted, fontSize = TextSizes.cell);
       };
    };
}
