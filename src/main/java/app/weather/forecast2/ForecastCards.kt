/*
 * Shows each forecast's precipitation chance as a small right-aligned number in a 56dp cell. The
 * cells sit in a LazyRow that starts with a leading item. User scrolling is off, so the row moves
 * only through the LazyListState passed in.
 */
package app.weather.forecast2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brinefen.shared.weather.domain.common.model.WeatherForecastShort
import kotlin.math.roundToInt

@Composable
fun PrecipitationChanceItem(wfs: WeatherForecastShort, modifier: Modifier = Modifier) {
    val emptyModifier = Modifier
    // Box of fixed size holding the chance text
    Box(emptyModifier.width(56.dp)) {
        val precipitationChance = wfs.precipitationChance
        // When the chance is null the box is still laid out at 56dp, so later cells keep their
        // positions.
        if (precipitationChance != null) {
            // Rounds to the nearest whole number, so 42.6 becomes "43" and 42.4 becomes "42".
            Text(
                precipitationChance.toFloat().roundToInt().toString(),
                emptyModifier.fillMaxWidth(1.0f), fontSize = 8.sp,
                textAlign = TextAlign.End, style = MaterialTheme.typography.labelSmall,
            )
        }
    }
}

@Composable
fun ForecastRow(
    weatherForecastsShort: List<WeatherForecastShort>,
    state: LazyListState,
    modifier: Modifier = Modifier,
) {
    // Row content: a leading item, then one precipitation chance per forecast.
    LazyRow(Modifier, state, userScrollEnabled = false) {
        // Because of this leading item, forecast i sits at row position i + 1.
        item(content = emptyItemContent)
        items(weatherForecastsShort.size, null, ForecastIndexLookup2(weatherForecastsShort)) { index ->
            PrecipitationChanceItem(weatherForecastsShort[index])
        }
    }
}
