/*
 * Launches MainActivity against a MockWebServer answering the weather API's detail, rain-radar and
 * map-info requests, and checks the maps a user reaches from the start screen. These are a pro
 * favourite's radar card, the radar tab's frames as raster layers with play and legend, that tab's
 * map after the activity is recreated, and the location-based favourite's card. The server starts
 * and its address is set as a system property before any test. Each test stores its own data
 * through the application's component. Helpers wait for Compose text and walk the view tree to
 * find the MapView.
 */
package com.brinefen.weather.ui.main

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.startup.InitializationProvider
import androidx.test.core.app.ActivityScenario
import app.cache.CacheHolder
import app.di.AppComponent
import app.purchase.License
import com.brinefen.mobile.weather.WeatherApplication
import com.brinefen.shared.weather.impl.common.database.model.WeatherLocationEntity
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.maplibre.android.maps.MapView
import org.maplibre.android.style.layers.RasterLayer
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * The maps from the start, on MapLibre's native stand-in (stubs/maplibre-native): a favourite's
 * radar card, the radar tab's rain radar and the location-based favourite's radar card, with the
 * weather service answering on this machine.
 */
@RunWith(RobolectricTestRunner::class)
class MapsFromTheStartTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The application's generated component, cast to AppComponent, gives direct access to the
     * database, data source and repositories used to seed each test.
     */
    private val component = (app as WeatherApplication).generatedComponent() as AppComponent

    @Before
    fun start() {
        // Marks the active network as having internet, so the app's requests go out to the mock
        // server.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(
            connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) },
        )
        // The snapshot cache is the process's; this test's application opens its own.
        CacheHolder.instance = null
        // The maps initializer loads the map definitions, as Android starts the app.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.brinefen.mobile.weather.androidx-startup")
    }

    /**
     * Inserts location a (Graz), makes it the only favourite and loads its weather from the server
     * before any activity starts. With pro, a lifetime license is added, so the card shows without
     * the PRO badge.
     */
    private fun storeFavourite(pro: Boolean) = runBlocking {
        component.brinefenDatabase.get().weatherLocationDao().insertWeatherLocations(
            listOf(WeatherLocationEntity("a", "Graz", null, null, null, null, null, null, null)),
        )
        component.createWetterDataSource().setFavoriteIds(listOf("a"))
        // Fetches a plain /detail request, which the server answers with Graz.
        component.createWeatherRepository().updateWeather(listOf("a"))
        if (pro) component.licenseRepository.get().saveLicenses(listOf(License.LifetimeLicense("lifetime", kotlin.time.Clock.System.now(), true)))
    }

    /**
     * Waits up to 20 s for a node with exactly this text; on timeout waitUntil throws and fails
     * the test.
     */
    private fun awaitText(text: String) =
        compose.waitUntil(20_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /** From the favourites, the radar tab (tab 4), once it shows its last observed frame. */
    private fun openTheRadarTab() {
        awaitText("Graz")
        // Index 3 among the nodes with the Tab role.
        compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab))[3].performClick()
        // FRAMES[1] is now − 300 s, shown as HH:mm in the device's zone.
        awaitText(time(FRAMES[1]))
    }

    @Test
    fun aProUsersFavouriteShowsItsRadarCardWithTheFramesOverTheMap() {
        storeFavourite(pro = true)
        ActivityScenario.launch(MainActivity::class.java).use {
            awaitText("Graz")
            // The name can appear more than once; the first match opens the favourite.
            compose.onAllNodesWithText("Graz").onFirst().performClick()
            awaitText("Weather map")

            // The base map and each frame are snapshotted for the card.
            val snapshots = File(app.cacheDir, "map_snapshots")
            // Counts snapshot files ending in .1: FRAMES.size + 1 = 4, three frames plus the base
            // map.
            compose.waitUntil(20_000) { snapshots.listFiles { f -> f.name.endsWith(".1") }.orEmpty().size == FRAMES.size + 1 }
            // The lifetime license hides the PRO badge.
            compose.onNodeWithText("PRO").assertDoesNotExist()
        }
    }

    @Test
    fun theRadarTabShowsTheRainRadarFramesOnItsMapWithSliderPlayAndLegend() {
        storeFavourite(pro = true)
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            openTheRadarTab()

            // Each frame is a raster layer of the map; the last observed one is shown.
            fun shownFrames(): Map<String, Float?> {
                // If the callbacks below have not run by the time this returns, the map comes back
                // empty and waitUntil tries again.
                var layers = emptyMap<String, Float?>()
                scenario.onActivity { activity ->
                    mapView(activity.window.decorView)?.getMapAsync { map ->
                        layers = map.style?.layers.orEmpty().filterIsInstance<RasterLayer>()
                            .associate { it.id.substringAfterLast("/tiles") to it.rasterOpacity.value }
                    }
                }
                return layers
            }
            compose.waitUntil(20_000) { shownFrames().size == FRAMES.size }
            // Layers come in FRAMES order: /p/1, /p/2, /f/3, each with the tile template appended.
            assertEquals(FRAMES.map { "${it.second}/{z}/{x}/{y}.png" }, shownFrames().keys.toList())
            // The shown frame, FRAMES[1], is at opacity 0.65.
            assertEquals(0.65f, shownFrames()["${FRAMES[1].second}/{z}/{x}/{y}.png"])

            // Play moves on to the forecast frame, on the map as on the slider.
            compose.onNode(hasClickAction() and hasAnySibling(SemanticsMatcher.keyIsDefined(SemanticsProperties.ProgressBarRangeInfo))).performClick()
            awaitText(time(FRAMES[2]))
            // The forecast frame /f/3 reaches 0.65 on the map too, not only on the slider.
            compose.waitUntil(20_000) { shownFrames()["${FRAMES[2].second}/{z}/{x}/{y}.png"] == 0.65f }

            // The info button shows the legend.
            compose.onNodeWithText("Rain").assertDoesNotExist()
            // The first node with the Button role is the info button on this screen.
            compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button))[0].performClick()
            awaitText("Rain")
        }
    }

    @Test
    fun aRecreatedActivityDestroysTheRadarTabsOldMapAndShowsANewOne() {
        storeFavourite(pro = true)
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            openTheRadarTab()
            fun shownMap(): MapView? {
                var map: MapView? = null
                scenario.onActivity { map = mapView(it.window.decorView) }
                return map
            }
            // Keeps the first activity's MapView so its destroyed flag can be checked after
            // recreation.
            val old = shownMap()!!

            // As on a rotation: the new activity's radar tab builds its own map.
            scenario.recreate()
            // Compared by identity: a different MapView instance has to appear.
            compose.waitUntil(20_000) { shownMap()?.let { it !== old } == true }
            awaitText(time(FRAMES[1]))
            // The old map is destroyed and the new one is not.
            assertEquals(true, old.isDestroyed)
            assertEquals(false, shownMap()!!.isDestroyed)
        }
    }

    @Test
    fun theLocationBasedFavouriteOpensWithItsRadarCard() {
        // Only coarse location is granted; with location-based weather switched on, the app asks
        // for the device position.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        runBlocking { component.createWetterDataSource().setLocationBasedWeather(true) }
        val locations = app.getSystemService(LocationManager::class.java)!!
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.waitUntil(20_000) {
                // The location is simulated again on every poll, so a request made any time after
                // launch still gets a fix. The fix leads to a /detail?lat request, which the
                // server answers with Leoben.
                shadowOf(locations).simulateLocation(Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 47.38; longitude = 15.09 })
                // Matches any text containing Leoben, not only text equal to it.
                compose.onAllNodesWithText("Leoben", substring = true).fetchSemanticsNodes().isNotEmpty()
            }
            compose.onAllNodesWithText("Leoben", substring = true).onFirst().performClick()
            awaitText("Weather map")
            // A free user's card: the map behind the PRO badge.
            awaitText("PRO")
        }
    }

    /**
     * Depth-first search of the view tree; returns the first MapView found, or null.
     */
    private fun mapView(view: View): MapView? = view as? MapView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { mapView(group.getChildAt(it)) } }

    /**
     * Formats a frame's epoch seconds as HH:mm in the system zone, the form the slider is expected
     * to show.
     */
    private fun time(frame: Pair<Long, String>) =
        DateTimeFormatter.ofPattern("HH:mm").withZone(ZoneId.systemDefault()).format(Instant.ofEpochSecond(frame.first))

    companion object {
        // Epoch seconds fixed when the class loads; FRAMES and each place's current forecast are
        // timed relative to it.
        private val now = System.currentTimeMillis() / 1000

        /** The radar's frames: two observed, one forecast (time, path). */
        private val FRAMES = listOf(now - 600 to "/p/1", now - 300 to "/p/2", now + 300 to "/f/3")

        private val server = MockWebServer().apply {
            dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse {
                    val path = request.path.orEmpty()
                    return when {
                        // The ?lat form has to be checked before the plain /detail prefix, which
                        // would also match it and answer Graz.
                        path.startsWith("/api/apps/weather/v2/detail?lat") -> json("[${place("geo", "Leoben", true)}]")
                        path.startsWith("/api/apps/weather/v2/detail") -> json("[${place("a", "Graz", false)}]")
                        // Frames later than now are typed future, the rest past; the tile host
                        // points back to this server's /tiles.
                        path == "/weather/v2/rain-radar" -> json(
                            """{"host":"${url("/tiles")}","headers":[],"radar":[${FRAMES.joinToString { (time, framePath) ->
                                """{"path":"$framePath/{z}/{x}/{y}.png","timestamp":$time,"type":"${if (time > now) "future" else "past"}"}"""
                            }}]}""",
                        )
                        // One map whose style URL is on this server; its polygon spans 9.5 to 17.2
                        // east and 46.4 to 49.0 north, which takes in 47.07, 15.44 and 47.38,
                        // 15.09.
                        path == "/map_info_v2.json" -> json(
                            """{"version":"1","overlays":[],"maps":[{"id":"brinefenOSM","name":"OSM","description":"","copyright":null,
                            "coverage":null,"coverage_code":null,"style_url":"${url("/style.json")}","thumb_url":null,"raster_url":null,
                            "is_pro_only":false,"zoom_level_pro_overlay":null,"overlays":[],"bbox":null,"pro_overlays":null,
                            "allow_offline_downloading":null,"bounding_polygons":[[[9.5,46.4],[17.2,46.4],[17.2,49.0],[9.5,49.0]]]}]}""",
                        )
                        else -> MockResponse().setResponseCode(404)
                    }
                }
            }
        }

        private fun url(path: String) = server.url(path).toString()

        private fun json(body: String) = MockResponse().setBody(body)

        // Every place has the same coordinates and zone, and a current forecast stamped now.
        private fun place(id: String, name: String, geoLocated: Boolean) = """{
            "id":"$id","country":{"id":1,"name":"Austria"},"federalState":{"id":6,"name":"Steiermark"},
            "elevation":353,"name":"$name","source":"api","isGeoLocationBased":$geoLocated,"lat":47.07,"lng":15.44,
            "timezone":{"name":"Europe/Vienna","offset":3600},
            "forecastCurrent":{"timestamp":$now,"symbol":{"brinefen":"b1"},"temperature":{"value":3.5}},
            "forecastShort":[],"forecastLong":[],"weatherStations":[],"webcams":[]
        }"""

        /** Before the application starts: its network clients read the address once. */
        @BeforeClass
        @JvmStatic
        fun startService() {
            // Started first, so url() has a real port to put into the property.
            server.start()
            System.setProperty("weather.api.url", url("/"))
        }

        @AfterClass
        @JvmStatic
        fun stopService() {
            // Cleared before shutdown, so later test classes do not read this server's address.
            System.clearProperty("weather.api.url")
            server.shutdown()
        }
    }
}
