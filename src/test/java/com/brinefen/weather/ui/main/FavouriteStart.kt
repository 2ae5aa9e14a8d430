/*
 * Shared helper for UI tests that need the main screen. It seeds the database and the data source
 * with one favourite location and launches MainActivity. It waits until that location's name
 * shows, then runs the test body while the activity is still open. It also clicks bottom-bar tabs
 * and waits for text through the Compose rule it is given.
 */
package com.brinefen.weather.ui.main

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import app.di.AppComponent
import app.navigation.TopLevelDestination
import com.brinefen.mobile.weather.WeatherApplication
import com.brinefen.shared.weather.impl.common.database.model.WeatherLocationEntity
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment

/** The app started over a stored favourite, as its start screen waits for one, and its bottom bar. */
class FavouriteStart(private val compose: ComposeTestRule) {
    val component = (RuntimeEnvironment.getApplication() as WeatherApplication).generatedComponent() as AppComponent

    fun launch(test: () -> Unit) {
        runBlocking {
            // The location row and its favourite id are written before launch, so the start screen
            // finds a favourite on its first read.
            component.brinefenDatabase.get().weatherLocationDao().insertWeatherLocations(
                listOf(WeatherLocationEntity("a", "Graz", null, null, null, null, null, null, null)),
            )
            component.createWetterDataSource().setFavoriteIds(listOf("a"))
        }
        // use closes the scenario once the test body returns or throws.
        ActivityScenario.launch(MainActivity::class.java).use {
            await("Graz")
            test()
        }
    }

    fun openTab(destination: TopLevelDestination) {
        // Tabs are matched by their semantics role and picked by the destination's ordinal, which
        // relies on the bar listing the tabs in the enum's order.
        compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab))[destination.ordinal].performClick()
    }

    fun await(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
}
