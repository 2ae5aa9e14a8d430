/*
 * Renders sun info for a given zone and checks that sunrise and sunset are shown as local times in
 * that zone.
 */
package app.sun.ui

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import com.brinefen.shared.weather.domain.common.model.SunInfo
import kotlinx.datetime.TimeZone
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.time.Instant

@RunWith(RobolectricTestRunner::class)
class SunInfoTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun sunTimesAreShownInTheLocationsZone() {
        // Only sunrise and sunset are set, both in UTC; the rest are null.
        val sunInfo = SunInfo(Instant.parse("2026-06-01T03:12:00Z"), Instant.parse("2026-06-01T19:03:00Z"), null, null, null, null, null)
        compose.setContent { renderSunInfo(sunInfo, 0L, mapper = TimeZone.of("Europe/Vienna")) }
        // Vienna is two hours ahead of UTC in summer.
        compose.onNodeWithText("05:12").assertExists()
        compose.onNodeWithText("21:03").assertExists()
    }
}
