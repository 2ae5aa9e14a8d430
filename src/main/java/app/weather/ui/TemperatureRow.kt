/*
 * Builds a forecast day's temperature cell from the maximum and a dimmed "/minimum", with an
 * optional snow-line elevation as the label's second part. Every string comes from
 * LocalUnitFormatter and is remembered with the formatter and the forecast as keys. Recomposition
 * therefore reuses the strings until one of those keys changes.
 */
package app.weather.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import units.LocalUnitFormatter
import units.StringPadding
import com.brinefen.shared.weather.domain.common.model.WeatherForecastLong
import weather.ui.lambdas.WindSpeedLabel
import weather.ui.table.TableColumnType as ColumnKind
import weather.ui.IntervalTableCell as DayCell

@Composable
fun RowScope.showTemperatureRow(weatherForecastLong:WeatherForecastLong,showSnowLine:Boolean,modifier: Modifier = Modifier, enabled:Boolean=true) {
    val weatherValueFormatter = LocalUnitFormatter.current
    val contentColor = LocalContentColor.current;
    // Keying on contentColor rebuilds the 70% alpha tint whenever the surrounding content color
    // changes.
    val subColor = remember(contentColor) { contentColor.copy(alpha = 0.7f) }

    DayCell(ColumnKind.TEMPERATURE, modifier,enabled) {
       val maxFormatted = remember(weatherValueFormatter,weatherForecastLong) {
           // A null tmax reaches the formatter as null rather than being replaced with a number
           // here.
           weatherValueFormatter.formatTemperature(weatherForecastLong.tmax?.toFloat(), false);
       }
       val minFormatted = remember(weatherValueFormatter,weatherForecastLong) {
           weatherValueFormatter.formatTemperature(weatherForecastLong.tmin?.toFloat(), false);
       }
       // showSnowLine is a key, so toggling it recomputes the value. The second line is null when
       // the flag is off or when snowLine is null.
       val snoFormatted: String? = remember(showSnowLine,weatherValueFormatter,weatherForecastLong) {
           if(showSnowLine) {
               // toInt drops any fraction before the elevation is formatted, so 1450.7 becomes
               // 1450; the result is then padded by StringPadding.pad to width 3.
               weatherForecastLong.snowLine?.let { StringPadding.pad(weatherValueFormatter.formatElevation(it.toInt()), 3) }
           } else {
             null;
           };
       };
        // The caller's modifier (a row weight) is the cell's; the label inside the cell's column
        // takes none, as there a weight would give it the column's leftover height.
        WindSpeedLabel(buildAnnotatedString {
            append(maxFormatted);
            // Color(subColor.value) builds the same color again from its packed value, so the
            // minimum gets the dimmed tint.
            withStyle(style=SpanStyle(color=Color(subColor.value))) {
                append("/" + minFormatted)
            };
        },snoFormatted?.let { AnnotatedString(it) },LocalContentColor.current,Modifier);
    }
}
