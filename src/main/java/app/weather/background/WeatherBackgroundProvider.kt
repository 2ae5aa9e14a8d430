/*
 * Maps weather symbols to painters by looking up a drawable id in BackgroundDrawables.drawableMap
 * and loading it with PainterLoader. getBackground uses the symbol as given and getThumbnail
 * appends _thumb, so each needs its own map entry and returns null when the entry is missing.
 */
package app.weather.background

import app.content.WeatherBackgroundSource
import h1.Composer
import h2.Painter
import b3.PainterLoader

public class WeatherBackgroundProvider : WeatherBackgroundSource {
    private fun painterFor(symbol: String, composer: Composer?): Painter? {
        composer!!.M(-2034428022)
        val thumbnailId = BackgroundDrawables.drawableMap[symbol]
        // Both exits call E twice, once for the branch M and once for the M at entry, so the early
        // null return keeps the calls paired.
        if (thumbnailId == null) {
            composer.M(-1361611487)
            composer.E()
            composer.E()
            return null
        }
        composer.M(-1361611486)
        var result = PainterLoader.a(thumbnailId, 0, composer)
        composer.E()
        composer.E()
        return result
    }


    override fun getBackground(symbol: String, composer: Composer?): Painter? {
        composer!!.M(-792260412)
        var result = painterFor(symbol, composer)
        composer.E()
        return result
    }


    override fun getThumbnail(symbol: String, composer: Composer?): Painter? {
        composer!!.M(1362549780)
        // For a symbol "rain" the lookup key is "rain_thumb".
        var result = painterFor("${symbol}_thumb", composer)
        composer.E()
        return result
    }
}
