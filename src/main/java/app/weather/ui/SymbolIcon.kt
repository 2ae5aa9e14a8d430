/*
 * Draws a weather symbol through WeatherSymbolDefault in a fixed 35 dp square and draws nothing
 * when the symbol is null.
 */
package app.weather.ui

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.content.WeatherSymbolDefault

val symbolSize: Float = 35f

@Composable
fun showWeatherSymbol(symbol: String?, modifier: Modifier = Modifier) {
    if (symbol == null) return;
    val ctx = LocalContext.current;
    WeatherSymbolDefault(ctx, symbol, modifier.size(symbolSize.dp));
}
