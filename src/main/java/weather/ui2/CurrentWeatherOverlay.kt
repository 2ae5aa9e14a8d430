package weather.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import app.symbols.LocalSymbolProvider
import com.brinefen.shared.weather.domain.common.model.CurrentWeather

@Composable
fun BoxScope.showCurrentWeather(
    currentWeather: CurrentWeather,
    modifier: Modifier = Modifier,
) {
    val symbolProvider = LocalSymbolProvider.current

    // Keyed on currentWeather, so the symbol name is recomputed only when the weather changes and
    // survives recreation.
    val symbolName = rememberSaveable(currentWeather) {
        currentWeather.backgroundSymbolName()
    }
    val imageVector = symbolProvider.resolveSymbol(symbolName)

    // Draws nothing when the symbol name resolves to no image.
    imageVector?.let {
        Image(
            painter = it,
            contentDescription = null,
            modifier = modifier.matchParentSize(),
            contentScale = t2.j_2.a_2.g,
        )
    }
}
