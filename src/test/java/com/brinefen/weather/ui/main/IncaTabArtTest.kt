/*
 * Opens the INCA radar view as a pro user and checks that the stored radar map's time label
 * appears. Before launch it saves a lifetime license and writes one INCA record with one
 * precipitation map into the radar database. FavouriteStart then starts the app, and the test
 * moves through the radar tab to INCA.
 */
package com.brinefen.weather.ui.main

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.navigation.TopLevelDestination
import app.purchase.License
import com.brinefen.shared.weather.impl.incaRadar.data.db.model.IncaEntity
import com.brinefen.shared.weather.impl.incaRadar.data.db.model.IncaPrecipitationMapEntity
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.time.Clock

/** The INCA tab, opened from the bottom bar: its map draws a placeholder for the label image. */
@RunWith(RobolectricTestRunner::class)
class IncaTabArtTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val start = FavouriteStart(compose)

    @Test
    fun aProUsersIncaTabShowsTheStoredRadarOverItsLabelPlaceholder() {
        runBlocking {
            val now = Clock.System.now()
            // A lifetime license created now is what makes this the pro user the test name refers
            // to.
            start.component.licenseRepository.get().saveLicenses(listOf(License.LifetimeLicense("lifetime", now, true)))
            val db = start.component.radarDatabase.get()
            // Record id 1 is the one the precipitation map below refers to.
            db.incaDao().insert(IncaEntity(1, null))
            // The map's image address points at a local port where no server is set up in this
            // test, and 12:15 is the time label the test waits for.
            db.incaPrecipitationMapDao().insert(IncaPrecipitationMapEntity(0, 1, "http://localhost:1/p.png", "12:15", now.epochSeconds, false, true))
        }
        start.launch {
            start.openTab(TopLevelDestination.WEATHER_RADAR)
            // The INCA entry must show before it can be clicked, because the tab's content loads
            // after the switch.
            start.await("INCA")
            compose.onNodeWithText("INCA").performClick()
            // The current map's time under the map, whose label image has no address: its
            // placeholder is drawn in its place.
            start.await("12:15")
        }
    }
}
