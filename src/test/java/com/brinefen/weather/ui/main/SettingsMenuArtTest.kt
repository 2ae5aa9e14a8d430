package com.brinefen.weather.ui.main

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ActivityScenario
import app.di.AppComponent
import app.navigation.TopLevelDestination
import com.brinefen.mobile.weather.WeatherApplication
import com.brinefen.shared.weather.impl.common.database.model.WeatherLocationEntity
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The settings menu, opened from the bottom bar: its last item draws the other apps' icons. */
@RunWith(RobolectricTestRunner::class)
class SettingsMenuArtTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val component = (RuntimeEnvironment.getApplication() as WeatherApplication).generatedComponent() as AppComponent

    /** Starts the app over a stored favourite, as its start screen waits for one. */
    private fun launch(test: () -> Unit) {
        runBlocking {
            component.brinefenDatabase.get().weatherLocationDao().insertWeatherLocations(
                listOf(WeatherLocationEntity("a", "Graz", null, null, null, null, null, null, null)),
            )
            component.createWetterDataSource().setFavoriteIds(listOf("a"))
        }
        ActivityScenario.launch(MainActivity::class.java).use {
            await("Graz")
            test()
        }
    }

    private fun openTab(destination: TopLevelDestination) {
        compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab))[destination.ordinal].performClick()
    }

    private fun await(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun theSettingsMenuScrollsToItsLastItemTheOtherApps() {
        launch {
            openTab(TopLevelDestination.SETTINGS)
            await("Edit favourites")
            compose.onNode(hasScrollAction()).performScrollToNode(hasText("Ski"))
            compose.onNodeWithText("Ski").assertIsDisplayed()
        }
    }
}
