/*
 * Checks the map definition repository against a fake catalogue API and a real preferences data
 * store in a temporary folder. After loading, choosing a style and enabling an overlay gives a
 * configuration with that style's overlays in catalogue order. It also gives the catalogue version
 * as map controller and tile source versions by id. A failed load leaves configurations null. The
 * store and the repository share one IO scope, which is cancelled after each test so their work
 * does not outlive it.
 */
package app.mapsetting.overlay

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.maps.api.MapInfoApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import mapsetting.dto.MapCatalogResponse
import mapsetting.dto.MapOverlayDto
import mapsetting.dto.MapStyleDto
import mapsetting.dto.TileSourceMetadataDto
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MapDefinitionRepositoryImplTest {
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * SupervisorJob keeps one failing child from cancelling the others.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    @After
    fun close() = scope.cancel()

    /**
     * The overlay id list decides which overlays the style offers; the other optional fields are
     * null.
     */
    private fun style(id: String, overlays: List<String>) = MapStyleDto(
        id, id, "", null, null, null, "https://localhost/$id.json", null, null, false, null, overlays, null, null, null, null,
    )

    /**
     * Catalogue version 42 with two styles: trailmapsOSM offers both overlays and brinefenOSM only
     * webcams. Its one tile source, osm-tiles, is at version 7.
     */
    private val catalog = MapCatalogResponse(
        "42",
        listOf(style("brinefenOSM", listOf("webcams")), style("trailmapsOSM", listOf("webcams", "public-pois"))),
        listOf(
            MapOverlayDto("webcams", "Webcams", "", false, null, listOf("webcams"), null),
            MapOverlayDto("public-pois", "POIs", "", true, null, listOf("pois"), null),
        ),
        listOf(TileSourceMetadataDto("osm-tiles", "7", null)),
    )

    private fun repository(result: Result<MapCatalogResponse>) = MapDefinitionRepositoryImpl(
        RuntimeEnvironment.getApplication(),
        PreferenceDataStoreFactory.create(scope = scope) { File(folder.root, "maps.preferences_pb") },
        object : MapInfoApi {
            // Each test fixes the API result; it is never null here.
            override suspend fun getMapInfo(): Result<MapCatalogResponse>? = result
        },
        scope,
    )

    @Test
    fun loadedDefinitionsGiveTheChosenStyleWithItsOverlaysAndTileVersions() = runBlocking {
        val repository = repository(Result.success(catalog))
        assertTrue(repository.loadStyle().isSuccess)

        repository.setStyleId("trailmapsOSM")
        repository.setOverlayEnabled("public-pois", true)
        val configuration = withTimeout(20_000) {
            // The settings are stored through the data store and reach configurations
            // asynchronously. So the test waits up to 20 seconds for an emission with the chosen
            // style and an enabled overlay.
            repository.configurations.first { it?.mapStyle?.id == "trailmapsOSM" && it.overlays.any { o -> o.enabled } }!!
        }

        // Only public-pois was enabled, so webcams stays off, and both appear in catalogue order.
        assertEquals(listOf("webcams" to false, "public-pois" to true), configuration.overlays.map { it.mapOverlay.id to it.enabled })
        // mapController carries the catalogue's version string.
        assertEquals("42", repository.mapController.first { it != null })
        // resolveUrl maps a tile source id to its version; an unknown id gives null.
        assertEquals("7", repository.resolveUrl("osm-tiles"))
        assertEquals(null, repository.resolveUrl("unknown"))
    }

    @Test
    fun aFailedLoadKeepsTheMapUnconfigured() = runBlocking {
        val repository = repository(Result.failure(RuntimeException("offline")))

        assertTrue(repository.loadStyle().isFailure)
        // The value is read directly, so configurations must already be null right after the
        // failed load.
        assertEquals(null, repository.configurations.value)
    }
}
