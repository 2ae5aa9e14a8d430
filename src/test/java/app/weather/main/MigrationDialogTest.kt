/*
 * Renders MigrationDialog on its own and checks that its title appears and that its one clickable
 * node, the close icon, calls onDismissDialog.
 */
package app.weather.main

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MigrationDialogTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun migrationDialogShowsItsTitleAndItsCloseIconDismissesIt() {
        var dismissed = false
        rule.setContent { MigrationDialog(onDismissDialog = { dismissed = true }) }

        rule.onNodeWithText("Updating data").assertExists()
        // onNode fails unless exactly one node matches, so the close icon must stay the only
        // clickable node in the dialog.
        rule.onNode(hasClickAction()).performClick()

        assertTrue(dismissed)
    }
}
