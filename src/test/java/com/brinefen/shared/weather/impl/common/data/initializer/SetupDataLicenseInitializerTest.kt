/*
 * Starts the app the way a device does, through the manifest's App Startup provider, and checks
 * that the setup-data fetch tied to the licence waits for a pro licence. A class-wide
 * MockWebServer stands in for the weather service and counts requests whose path contains
 * include=Countries. The property holding its URL is set before any test runs and cleared
 * afterwards. The test expects no such request while the user is free, then stores a lifetime
 * licence through the app's component and polls until the single expected request arrives.
 */
package com.brinefen.shared.weather.impl.common.data.initializer

import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import app.di.AppComponent
import app.purchase.License
import com.brinefen.mobile.weather.WeatherApplication
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.atomic.AtomicInteger
import kotlin.time.Clock

@RunWith(RobolectricTestRunner::class)
class SetupDataLicenseInitializerTest {
    companion object {
        private val server = MockWebServer()
        /**
         * Atomic because the dispatcher runs on the server's threads, while the test reads the
         * count from its own thread.
         */
        private val setupRequests = AtomicInteger()

        // The weather service on this machine; the app reads its address when it starts.
        @JvmStatic
        @BeforeClass
        fun startService() {
            server.dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse {
                    if (request.path.orEmpty().contains("include=Countries")) {
                        setupRequests.incrementAndGet()
                    }
                    // Every request is answered with 404; only the count matters here, not what
                    // the app does with the answer.
                    return MockResponse().setResponseCode(404)
                }
            }
            server.start()
            System.setProperty("weather.api.url", server.url("/").toString())
        }

        @JvmStatic
        @AfterClass
        fun stopService() {
            System.clearProperty("weather.api.url")
            // Cleared before shutdown so that no later test class starts its app against a server
            // that has stopped.
            server.shutdown()
        }
    }

    @Test
    fun theSetupDataIsFetchedOnceAStoredLicenceMakesTheUserProNotBefore() {
        val application = RuntimeEnvironment.getApplication() as WeatherApplication
        // App Startup keeps one initializer for the process, which an earlier test's app would hold.
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        // Started as the device starts it: the manifest's App Startup provider.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.brinefen.mobile.weather.androidx-startup")
        // Eager initialization means the initializer ran when the provider was created, not on
        // first use.
        assertTrue(AppInitializer.getInstance(application).isEagerlyInitialized(SetupDataLicenseInitializer::class.java))

        // A free user: no setup data request.
        Thread.sleep(1_000)
        // The one-second wait gives any request triggered in the free state time to reach the
        // server; zero means none was sent.
        assertEquals(0, setupRequests.get())

        // Stored as a purchase stores it: a lifetime licence.
        runBlocking {
            (application.generatedComponent() as AppComponent).licenseRepository.get()
                .saveLicenses(listOf(License.LifetimeLicense("pro_lifetime", Clock.System.now(), true)))
        }
        // Polls for at most 400 × 50 ms = 20 s, sleeping only while no request has arrived, so it
        // finishes quickly once one does.
        repeat(400) { if (setupRequests.get() == 0) Thread.sleep(50) }
        // The check is for exactly one, so a repeated fetch after the licence is stored also fails
        // it.
        assertEquals(1, setupRequests.get())
    }
}
