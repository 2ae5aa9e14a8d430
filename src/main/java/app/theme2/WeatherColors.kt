/*
 * Carries the weather screens' background colour in an immutable holder, with two prebuilt sets
 * taken from the systemBackground of the light and dark palettes.
 */
package app.theme2

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * Colours of the weather screens, read through LocalWeatherColors; BrinefenTheme provides the set
 * that fits its dark flag.
 */
@Immutable
data class WeatherColors(
    /** Drawn behind the weather content where no background image is shown. */
    val background: Color,
) {
    companion object {
        /**
         * Built once, when the companion is first used; equality depends on the background colour
         * alone.
         */
        val light = WeatherColors(background = BrinefenColors.lightColors.systemBackground)
        val dark = WeatherColors(background = BrinefenColors.darkColors.systemBackground)
    }
}

/** Without a provider, readers get the light set, as LocalDarkTheme defaults to false. */
val LocalWeatherColors: ProvidableCompositionLocal<WeatherColors> = staticCompositionLocalOf { WeatherColors.light }
