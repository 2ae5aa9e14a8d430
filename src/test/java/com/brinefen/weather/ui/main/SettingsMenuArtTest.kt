/*
 * Launches the app with a favourite through the FavouriteStart helper, which shares this class's
 * compose rule, opens the settings tab, waits for the "Edit favourites" item and scrolls the menu
 * until its "Ski" item is on screen.
 */
package com.brinefen.weather.ui.main

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollToNode
import app.navigation.TopLevelDestination
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The settings menu, opened from the bottom bar: its last item draws the other apps' icons. */
@RunWith(RobolectricTestRunner::class)
class SettingsMenuArtTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val start = FavouriteStart(compose)

    @Test
    fun theSettingsMenuScrollsToItsLastItemTheOtherApps() {
        start.launch {
            start.openTab(TopLevelDestination.SETTINGS)
            start.await("Edit favourites")
            // The menu is the node with a scroll action; assertIsDisplayed checks on-screen
            // bounds, so the item has to be scrolled into view first.
            compose.onNode(hasScrollAction()).performScrollToNode(hasText("Ski"))
            compose.onNodeWithText("Ski").assertIsDisplayed()
        }
    }
}
