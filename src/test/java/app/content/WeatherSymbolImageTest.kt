/*
 * Renders every symbol key of the weather palette in all four combinations of the two boolean
 * flags passed to WeatherSymbolImage, and records the drawable id that each call hands to its
 * content lambda. Drawing each id with painterResource makes the test fail on an id that does not
 * resolve to drawable art. The count check confirms that the lambda ran once per combination.
 */
package app.content

import androidx.activity.ComponentActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import app.weather.colors.WeatherColorPalette
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WeatherSymbolImageTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun eachKnownSymbolResolvesToArtThatPainterResourceDrawsInEveryVariant() {
        // The symbol keys the code knows: the weather conditions of the palette, with their nights.
        val keys = WeatherColorPalette.keys
        // Filled during composition and read only after waitForIdle, so every Image has composed
        // by then.
        val drawn = mutableListOf<Int>()
        compose.setContent {
            Column {
                for (key in keys) for (real in listOf(true, false)) for (light in listOf(true, false)) {
                    WeatherSymbolImage(LocalContext.current, key, Modifier, real, light) { id ->
                        drawn += id
                        Image(painterResource(id), null)
                    }
                }
            }
        }
        compose.waitForIdle()
        // Two flags with two values each give four calls per key; for example, 3 keys give 12 ids.
        assertEquals(keys.size * 4, drawn.size)
        // 0 is never a valid Android resource id, so a symbol without art would show up here.
        assertFalse(0 in drawn)
    }
}
