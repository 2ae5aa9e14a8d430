package com.brinefen.weather.ui.main

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import app.di.AppComponent
import app.navigation.TopLevelDestination
import app.purchase.License
import com.brinefen.mobile.weather.WeatherApplication
import com.brinefen.shared.weather.impl.common.database.model.WeatherLocationEntity
import com.brinefen.shared.weather.impl.incaRadar.data.db.model.IncaEntity
import com.brinefen.shared.weather.impl.incaRadar.data.db.model.IncaPrecipitationMapEntity
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.time.Clock

/**
 * The INCA tab, opened from the bottom bar: its map draws a placeholder for the label image. Its
 * view model's molecule runs on Compose's process-wide UI dispatcher, so this runs in the pom's
 * ui-dispatcher-tests execution.
 */
@RunWith(RobolectricTestRunner::class)
class IncaTabArtTest {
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
    fun aProUsersIncaTabShowsTheStoredRadarOverItsLabelPlaceholder() {
        runBlocking {
            val now = Clock.System.now()
            component.licenseRepository.get().saveLicenses(listOf(License.LifetimeLicense("lifetime", now, true)))
            val db = component.radarDatabase.get()
            db.incaDao().insert(IncaEntity(1, null))
            db.incaPrecipitationMapDao().insert(IncaPrecipitationMapEntity(0, 1, "http://localhost:1/p.png", "12:15", now.epochSeconds, false, true))
        }
        launch {
            openTab(TopLevelDestination.WEATHER_RADAR)
            await("INCA")
            compose.onNodeWithText("INCA").performClick()
            // The current map's time under the map, whose label image has no address: its
            // placeholder is drawn in its place.
            await("12:15")
        }
    }
}
