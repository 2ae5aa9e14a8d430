/*
 * Renders the search bar with its text held in test state. Checks that typed text reaches
 * onTextUpdated unchanged and that the clear button empties it without dismissing.
 */
package app.search.ui

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchFieldTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun typedTextGoesUpAndTheClearButtonEmptiesTheQuery() {
        // The callbacks write back into these states, so the bar recomposes with the typed text as
        // it does in the app.
        val query = mutableStateOf("")
        val dismissed = mutableStateOf(false)
        compose.setContent {
            searchBar(searchText = query.value, onTextUpdated = { query.value = it }, onDismissRequest = { dismissed.value = true })
        }
        // The field takes input: the text goes up unchanged (spaces kept).
        compose.onNode(hasSetTextAction()).performTextInput("Graz ")
        compose.waitForIdle()
        assertEquals("Graz ", query.value)
        compose.onNodeWithText("Graz ").assertExists()

        // With text, the clear button shows; it sends an empty query.
        compose.onAllNodes(hasClickAction().and(hasSetTextAction().not()))[1].performClick()
        // Lets recomposition settle before the state is read.
        compose.waitForIdle()
        assertEquals("", query.value)
        // Clearing must not call onDismissRequest.
        assertEquals(false, dismissed.value)
    }
}
