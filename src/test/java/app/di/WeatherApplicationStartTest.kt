/*
 * Checks what WeatherApplication sets up when it starts: injection in onCreate, the worker factory
 * used by the WorkManager configuration, the user agent, and the unique periodic sync work it
 * enqueues. It also checks that a startup initializer gets its repository from the application's
 * component. A second test checks that a user agent built from a device model with a non-ASCII
 * character is still accepted as an HTTP header value.
 */
package app.di

import androidx.hilt.work.HiltWorkerFactory
import org.robolectric.RuntimeEnvironment
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.brinefen.mobile.weather.WeatherApplication
import com.brinefen.weather.impl.sync.BackgroundSyncWorker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import com.brinefen.shared.maps.impl.MapsInitializer
import org.junit.runner.RunWith
import okhttp3.Headers.Companion.headersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowBuild

@RunWith(RobolectricTestRunner::class)
class WeatherApplicationStartTest {
    @Test
    fun applicationStartsInjectedAndSchedulesItsWork() {
        val application = RuntimeEnvironment.getApplication() as WeatherApplication
        // onCreate ran the injection: the WorkManager configuration uses the injected factory.
        assertTrue(application.injected)
        assertTrue(application.workerFactory is HiltWorkerFactory)
        // The same instance must sit in the configuration, or WorkManager would build workers
        // without injection.
        assertSame(application.workerFactory, application.workManagerConfiguration.workerFactory)
        // Compares only the text between "Android " and the first "(" of the user agent.
        assertEquals("4.5.3", application.networkClientUserAgent.userAgent.substringAfter("Android ").substringBefore('('))

        // The launched start-up work enqueues the periodic sync once WorkManager is reached.
        val workManager = WorkManager.getInstance(application)
        var infos: List<WorkInfo> = emptyList()
        // Start-up work enqueues asynchronously; the loop polls up to 400 times, 50 ms apart,
        // about 20 s in all.
        for (attempt in 0 until 400) {
            infos = workManager.getWorkInfosForUniqueWork("weather_data_periodic_sync").get()
            if (infos.isNotEmpty()) break
            Thread.sleep(50)
        }
        assertEquals(1, infos.size)
        // WorkManager tags each request with its worker's class name, which identifies the sync
        // worker here.
        assertTrue(infos.single().tags.contains(BackgroundSyncWorker::class.java.name))

        // The maps initializer (a startup initializer) takes its fields from the component.
        val mapsInitializer = MapsInitializer()
        mapsInitializer.create(application)
        // assertSame shows that the initializer got the component's own instance, not a new one.
        assertSame((application.generatedComponent() as AppComponent).mapDefinitionRepository.get(), mapsInitializer.mapDefinitionRepository)
    }

    @Test
    fun userAgentOfADeviceModelOutsideAsciiIsAValidHeader() {
        // Build.MODEL now holds a character outside ASCII.
        ShadowBuild.setModel("Galaxy Tab Ä")
        val userAgent = UserAgentProvider.provideUserAgent().userAgent
        // OkHttp refuses header values outside printable ASCII, and every request carries this one.
        assertTrue(headersOf("User-Agent", userAgent)["User-Agent"]!!.contains("(Galaxy Tab ?;"))
    }
}
