/*
 * Checks WeatherDetailArgsParser, which reads the locationId and is_subscription_required extras
 * of a launching intent into detail arguments and gives null when there is no intent or no usable
 * location id.
 */
package usecase

import android.content.Intent
import detail.WeatherDetailArgs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WeatherDetailArgsParserTest {
    private val parser = WeatherDetailArgsParser()

    @Test
    fun shortcutIntentOpensItsLocationBehindTheSubscriptionCheck() {
        val intent = Intent(Intent.ACTION_MAIN)
            .putExtra("locationId", "loc-42")
            .putExtra("is_subscription_required", true)

        // Both extras are carried over unchanged into the arguments.
        assertEquals(WeatherDetailArgs("loc-42", isSubscriptionRequired = true), parser(intent))
    }

    @Test
    fun launcherIntentWithoutOrWithBlankLocationOpensNoDetail() {
        assertNull(parser(null))
        assertNull(parser(Intent(Intent.ACTION_MAIN)))
        // A location id made only of whitespace counts as missing, not as an id.
        assertNull(parser(Intent(Intent.ACTION_MAIN).putExtra("locationId", " ")))
    }
}
