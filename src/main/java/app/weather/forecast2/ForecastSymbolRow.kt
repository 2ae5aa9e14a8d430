/*
 * Draws a row of weather symbols. SymbolRow lays out a 44dp-tall LazyRow with a leading item, then
 * one 56dp SymbolText per forecast. User scrolling is off, so the row scrolls only through the
 * given state. SymbolText draws nothing for a forecast without a symbol.
 */
package app.weather.forecast2

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.content.WeatherSymbol
import com.brinefen.shared.weather.domain.common.model.WeatherForecastShort

@Composable
fun SymbolText(wfs: WeatherForecastShort, modifier: Modifier) {
    val symbol = wfs.symbol
    // A null symbol leaves the cell blank, but the item still exists, so the cells after it keep
    // their index.
    if (symbol != null) {
        WeatherSymbol(LocalContext.current, symbol, modifier)
    }
}

@Composable
fun SymbolRow(
    weatherForecastsShort: List<WeatherForecastShort>,
    state: LazyListState,
    modifier: Modifier = Modifier,
) {
    val rowModifier = Modifier.height(44.dp)
    // Row content: a leading item, then one symbol per forecast in a 56-unit cell
    // (ForecastSymbolItem).
    LazyRow(rowModifier, state, userScrollEnabled = false) {
        item(content = emptyItemContent)
        items(weatherForecastsShort.size, null, ForecastKeyLookup(weatherForecastsShort)) { index ->
            SymbolText(weatherForecastsShort[index], Modifier.size(56.dp))
        }
    }
}
