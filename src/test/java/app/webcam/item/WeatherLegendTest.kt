/*
 * Renders RainfallLegend on its own and checks by exact text which legend entries appear and which
 * stay textless.
 */
package app.webcam.item

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.assertIsDisplayed
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rainfall legend's labels: a label text replaces its value; hidden values and None items show no text. */
@RunWith(RobolectricTestRunner::class)
class WeatherLegendTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun rainfallLabelsShowTheVisibleValuesAndTheLabelInPlaceOfItsValue() {
        compose.setContent { WeatherLegend.RainfallLegend() }
        // Each of these must be displayed on screen, not merely present in the semantics tree.
        listOf("1", "4", "10", "60", "Rainfall").forEach { compose.onNodeWithText(it).assertIsDisplayed() }
        // Each of these texts must match no node at all, so the legend renders no text for them.
        listOf("6", "8", "80", "125", "130").forEach { compose.onAllNodesWithText(it).assertCountEquals(0) }
    }
}
