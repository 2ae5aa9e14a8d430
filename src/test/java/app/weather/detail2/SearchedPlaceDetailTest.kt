package app.weather.detail2

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import app.di.AppComponent
import com.brinefen.mobile.weather.WeatherApplication
import com.brinefen.shared.weather.impl.common.database.model.WeatherLocationEntity
import com.brinefen.weather.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.time.LocalDate

/** A place found by search, not a favourite, opens its detail, which fetches and shows its weather. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [NoMapSnapshots::class])
class SearchedPlaceDetailTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val component = (RuntimeEnvironment.getApplication() as WeatherApplication).generatedComponent() as AppComponent

    companion object {
        private val server = MockWebServer()
        private val place = """"id":"leoben","elevation":541,"name":"Leoben","country":{"id":1,"name":"Austria"},"federalState":{"id":6,"name":"Steiermark"}"""

        // The weather service: the search and the place's weather, nothing else.
        @JvmStatic
        @BeforeClass
        fun start() {
            server.dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest) = when {
                    request.path!!.startsWith("/api/apps/weather/v2/search?query=Leo") ->
                        MockResponse().setBody("""[{$place,"type":{"name":"City","id":"1","reference":"city"}}]""")
                    request.path!!.startsWith("/api/apps/weather/v2/detail?ids%5B%5D=leoben") ->
                        MockResponse().setBody(
                            """[{$place,"source":"api","isGeoLocationBased":false,"lat":47.38,"lng":15.09,
                            "timezone":{"name":"Europe/Vienna","offset":3600},
                            "forecastCurrent":{"timestamp":${System.currentTimeMillis() / 1000},"symbol":{"brinefen":"b1"},"temperature":{"value":7.4}},
                            "forecastShort":[],"forecastLong":[{"date":"${LocalDate.now()}","temperature":{"valueMin":-3,"valueMax":9}}],
                            "weatherStations":[],"webcams":[]}]""",
                        )
                    else -> MockResponse().setResponseCode(404)
                }
            }
            server.start()
            System.setProperty("weather.api.url", server.url("/").toString())
        }

        @JvmStatic
        @AfterClass
        fun stop() {
            System.clearProperty("weather.api.url")
            server.shutdown()
        }
    }

    @Test
    fun aSearchedPlaceShowsItsForecast() {
        runBlocking {
            component.brinefenDatabase.get().weatherLocationDao().insertWeatherLocations(
                listOf(WeatherLocationEntity("a", "Graz", null, null, null, null, null, null, null)),
            )
            component.createWetterDataSource().setFavoriteIds(listOf("a"))
        }
        // The device is online: its active network reaches the internet.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(
            connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) },
        )
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Graz").fetchSemanticsNodes().isNotEmpty() }
            // The overview's search button.
            compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)).onFirst().performClick()
            compose.waitUntil(10_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
            compose.onNode(hasSetTextAction()).performTextInput("Leoben")
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Steiermark", substring = true).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Steiermark", substring = true).performClick()
            // The place's day, from its request: maximum and minimum.
            compose.waitUntil(10_000) { compose.onAllNodesWithText("9°/-3°").fetchSemanticsNodes().isNotEmpty() }
        }
    }
}
