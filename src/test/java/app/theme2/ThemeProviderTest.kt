/*
 * Checks ThemeProvider and the colour locals it provides by reading values inside real
 * compositions. It covers dark-mode detection, the colour scheme inside and outside BrinefenTheme,
 * and the weather colours and bridged Material scheme.
 */
package app.theme2

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.model.ThemeMode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class ThemeProviderTest {
    /**
     * Uses a new activity per call; idling the main looper runs the composition, and the result is
     * null if read never ran.
     */
    private fun <T> readInComposition(read: @androidx.compose.runtime.Composable () -> T): T? {
        var value: T? = null
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { value = read() }
        shadowOf(Looper.getMainLooper()).idle()
        return value
    }

    @Test
    @Config(qualifiers = "night")
    fun systemModeFollowsDeviceNightMode() {
        assertEquals(true, readInComposition { ThemeProvider.isDarkTheme(ThemeMode.SYSTEM) })
        assertEquals(false, readInComposition { ThemeProvider.isDarkTheme(ThemeMode.LIGHT) })
    }

    @Test
    fun darkModeGivesTheDarkPaletteInsideTheTheme() {
        val colors = readInComposition {
            var scheme: BrinefenColorScheme? = null
            // Read inside the theme's content, where the dark scheme is provided.
            ThemeProvider.BrinefenTheme(themeMode = ThemeMode.DARK) { scheme = ThemeColors.getColors() }
            scheme
        }
        assertEquals(BrinefenColors.darkColors, colors)
        // Without the theme, the default is the light scheme.
        assertEquals(BrinefenColors.lightColors, readInComposition { ThemeColors.getColors() })
    }

    @Test
    fun weatherColorsAndBridgedSchemeFollowTheThemeMode() {
        val dark = readInComposition {
            var seen: Pair<WeatherColors, androidx.compose.material3.ColorScheme>? = null
            ThemeProvider.BrinefenTheme(themeMode = ThemeMode.DARK) {
                seen = LocalWeatherColors.current to app.ui.common.TypographyBridge.LocalColorScheme.current
            }
            seen
        }
        assertEquals(BrinefenColors.darkColors.systemBackground, dark?.first?.background)
        // Inside the dark theme, the bridged scheme is expected to equal tintedButtonColors.
        assertEquals(ButtonColors.tintedButtonColors, dark?.second)
        // With no theme around it, the light weather colours apply.
        assertEquals(WeatherColors.light, readInComposition { LocalWeatherColors.current })
    }
}
