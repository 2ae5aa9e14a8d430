/*
 * Shows the clock time of one forecast interval in a date-column cell, turning its instant into a
 * local date-time and formatting that with java.time.
 */
package app.weather.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dimens.Dimens
import app.weather.detail.LocalTimeZone
import com.brinefen.shared.weather.domain.common.model.WeatherForecastLongInterval
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toLocalDateTime
import weather.ui.IntervalTableCell
import weather.ui.table.TableColumnType as ColumnKind
import java.time.format.DateTimeFormatter

@Composable
fun RowScope.showIntervalTime(weatherForecastLongInterval: WeatherForecastLongInterval, modifier: Modifier = Modifier) {
    IntervalTableCell (ColumnKind.DATE,modifier,false) {
       // A null timestamp leaves the cell with no content.
       weatherForecastLongInterval.timestamp?.let {
          // The timestamp is converted in the location's time zone (LocalTimeZone), so
          // the shown hour follows that zone, not necessarily the device zone.
          val tz = LocalTimeZone.current;
          // This is a 24-hour, zero-padded pattern, so 7:05 in the evening prints as 19:05 and
          // five past seven in the morning prints as 07:05.
          val formatter = DateTimeFormatter.ofPattern("HH:mm");
          val ld = it.toLocalDateTime(tz);
          val formatted = formatter.format(ld.toJavaLocalDateTime());
          Text(formatted, fontSize = Dimens.textSize);
       };
    };
}
