/*
 * Shows a forecast date as a two-part label, with a relative day name from formatRelativeDay and a
 * locale-ordered month and day, both given to WindSpeedLabel and aligned to the end. A null date
 * leaves both parts null.
 */
package app.weather.ui

import android.icu.util.Calendar
import android.text.format.DateFormat
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import app.time.formatRelativeDay
import kotlinx.datetime.LocalDate
import weather.ui.lambdas.WindSpeedLabel
import java.util.Locale

@Composable
fun showForecastDate(date: LocalDate?, modifier:Modifier = Modifier) {
    val context = LocalContext.current;
    val relDay = date?.let { it.formatRelativeDay(context) };
    val formatted:AnnotatedString? = date?.let<LocalDate,AnnotatedString> {
        val pattern = DateFormat.getBestDateTimePattern(Locale.getDefault(), "MMd");
        val cal = Calendar.getInstance();
        // Calendar months start at zero but monthNumber starts at one, so March (3) is set as 2;
        // the time of day stays at now, which the month-day pattern does not print.
        cal.set(it.year,it.monthNumber -1, it.dayOfMonth);
        AnnotatedString(DateFormat.format(pattern,cal.getTimeInMillis()).toString());
    };
   WindSpeedLabel(relDay?.let { AnnotatedString(it) }, formatted,LocalContentColor.current,modifier,Alignment.CenterEnd);
}
