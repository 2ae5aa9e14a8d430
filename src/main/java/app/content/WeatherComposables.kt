/*
 * Draws weather symbols as images in Compose. WeatherSymbol and WeatherSymbolDefault both delegate
 * to WeatherSymbolImage and differ only in the real flag, which chooses the orientation;
 * WeatherSymbol also lets the caller replace how the found drawable is drawn. WeatherSymbolImage
 * builds a key from symbol, orientation and theme and resolves it through DrawableResolver. If no
 * drawable is found, it retries with the symbol's last character removed, and if that also fails
 * it shows an empty Box.
 */
package app.content

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.theme2.ThemeProvider.LocalDarkTheme
import app.ui.compose3.DrawableResolver
import app.weather.keys.Orientation
import app.weather.keys.Theme
import app.weather.keys.WeatherKeys
import timber.log.Timber

/**
 * Zeigt eine Drawable-Ressource als Bild an.
 */

@Composable
fun WeatherIcon(@DrawableRes iconRes: Int, modifier: Modifier) {
    Image(painter = painterResource(iconRes), contentDescription = null, modifier = modifier)
}



/**
 * Uses horizontal orientation (real = false). content is called only with a resolved non-zero
 * drawable id and defaults to WeatherIcon with the same modifier.
 */
@Composable
fun WeatherSymbol(
    context: Context,
    symbol: String?,
    modifier: Modifier = Modifier,
    light: Boolean = LocalDarkTheme.current,
    content: (@Composable (Int) -> Unit) = { WeatherIcon(it, modifier) }
) {
    WeatherSymbolImage(context, symbol, modifier, real = false, light = light, content)

}

/**
 * Uses vertical orientation (real = true) and always draws with the default WeatherIcon content.
 */
@Composable
fun WeatherSymbolDefault(
    context: Context,
    symbol: String?,
    modifier: Modifier,
    light: Boolean = LocalDarkTheme.current,
) {
    WeatherSymbolImage(context, symbol, modifier, real = true, light = light)
}


/**
 * Sucht die Drawable-Ressource zum Symbol; fehlt sie, wird das Symbol ohne
 * letztes Zeichen versucht. Ohne Ressource wird nur ein leerer Platzhalter gezeigt.
 */
@Composable
fun WeatherSymbolImage(
    context: Context,
    symbol: String?,
    modifier: Modifier,
    real: Boolean,
    light: Boolean,
    content: (@Composable (Int) -> Unit) = { WeatherIcon(it, modifier) }
) {

    // A null symbol produces an empty Box with the caller's modifier instead of an image, and no
    // lookup is done.
    if (symbol == null) {
        Box(modifier)
        return
    }
    // The lookup is remembered by symbol, real and light, so resolution runs again only when one
    // of these changes; context is not part of the key.
    val drawableId: Int? = remember(symbol, real, light) {
        val orientation = if (real) Orientation.VERTICAL else Orientation.HORIZONTAL
        // light set to true selects Theme.LIGHT, and false selects Theme.DARK.
        val theme = if (light) Theme.LIGHT else Theme.DARK
        val id = DrawableResolver.getDrawableId(
            context, WeatherKeys.buildKey(
                symbol,
                orientation,
                theme
            )
        )
        // An id of 0 means no resource matched. The retry drops exactly one trailing character, so
        // "abc1" is retried as "abc"; an empty symbol stays empty after dropLast.
        if (id == 0) {
            Timber.tag("WeatherSymbolResourceUtils").d("Symbol not found: $symbol")
            val symbol2 = symbol.dropLast(1)
            Timber.tag("WeatherSymbolResourceUtils").d("Fallback symbol: $symbol2")
            val fallbackId = DrawableResolver.getDrawableId(
                context, WeatherKeys.buildKey(
                    symbol2,
                    orientation,
                    theme
                )
            )
            // If the fallback also resolves to 0, the remembered value becomes null rather than 0.
            if (fallbackId == 0) {

                Timber.tag("WeatherSymbolResourceUtils").w("Fallback resource not found")

                null
            } else {
                fallbackId
            }
        } else {
            id
        }
    }

    // Both a null id and an id of 0 end in the same empty Box, so content only ever receives a
    // found resource.
    drawableId?.let { if (it != 0) content(it) else Box(modifier) } ?: run { Box(modifier) }
}
