/*
 * Draws a full-size background image for the current weather inside a Box. It resolves a symbol
 * name from the weather and the current time, then looks up a painter for that name in the
 * provider taken from the composition. If either the provider or the painter is missing, nothing
 * is drawn.
 */
package weather.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.symbols.SymbolProviders
import com.brinefen.shared.weather.domain.common.model.CurrentWeather
import kotlin.time.Clock
import weather.WeatherBackgroundResolver

@Composable
fun BoxScope.showCurrentWeather(
    currentWeather: CurrentWeather,
    modifier: Modifier = Modifier,
) {
    val symbolProvider = SymbolProviders.symbolProvider.current

    // Keyed on currentWeather, so the name is kept across recreation and recomputed only when the
    // weather changes, not as time passes.
    val symbolName = rememberSaveable(currentWeather) {
        WeatherBackgroundResolver.resolveBackground(currentWeather, Clock.System.now())
    }
    val imageVector = symbolProvider?.resolveSymbol(symbolName)

    imageVector?.let {
        Image(
            painter = it,
            contentDescription = null,
            modifier = modifier.matchParentSize(),
            contentScale = ContentScale.FillBounds,
        )
    }
}
