/*
 * Renders PrecipitationScreen with three forecast pages and checks the pager's start page, its
 * page counter, and that sharing passes the page on screen. The share button is taken as the last
 * node with the button role each time.
 */
package app.weather.precipitation2

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.swipeLeft
import com.brinefen.shared.weather.domain.common.model.IPrecipitation
import com.brinefen.shared.weather.domain.common.model.PrecipitationForecast
import kotlinx.datetime.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.time.Instant

@RunWith(RobolectricTestRunner::class)
class PrecipitationScreenTest {
    @get:Rule
    val compose = createComposeRule()

    /**
     * Each page's times are shifted by id hours, so no two pages have the same times.
     */
    private fun forecast(id: Long) = PrecipitationForecast(
        id, Instant.fromEpochSeconds(0), Instant.fromEpochSeconds(0), LocalDate(2026, 12, 14), 6,
        Instant.fromEpochSeconds(id * 3600), Instant.fromEpochSeconds(id * 3600 + 1800), false, null, null, null, null,
    )

    private val button = SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)

    @Test
    fun pagesStartAtTheGivenIndexAndShareTheOneShown() {
        val pages = listOf(forecast(1), forecast(2), forecast(3))
        val shared = mutableListOf<IPrecipitation>()
        // Start index 1 opens on the second page, shown as 2/3, and the last lambda collects each
        // shared page.
        compose.setContent {
            PrecipitationScreen(PrecipitationUiState.SuccessState(pages), 1, {}, { shared += it })
        }

        compose.onNodeWithText("2/3").assertExists()
        compose.onAllNodes(button).let { it[it.fetchSemanticsNodes().size - 1] }.performClick()
        compose.waitForIdle()

        // A swipe to the left moves one page forward, from 2/3 to 3/3.
        compose.onRoot().performTouchInput { swipeLeft() }
        compose.waitForIdle()
        compose.onNodeWithText("3/3").assertExists()
        compose.onAllNodes(button).let { it[it.fetchSemanticsNodes().size - 1] }.performClick()
        compose.waitForIdle()

        // One share per click, each of the page shown at the time, in order.
        assertEquals(listOf(2L, 3L), shared.map { it.id })
    }
}
