/*
 * Sends the package-replaced broadcast to AppUpdateReceiver and checks two things: that the
 * receiver was injected from the application's component, and that it moved the stored migration
 * version from 8 to 9. The migrations run asynchronously, so the test polls the version through
 * the component's data source.
 */
package app.di

import android.content.Intent
import com.brinefen.mobile.weather.WeatherApplication
import com.brinefen.mobile.weather.migration.AppUpdateReceiver
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppUpdateReceiverInjectionTest {
    @Test
    fun packageReplacedInjectsTheReceiverAndRunsTheMigrations() {
        val app = RuntimeEnvironment.getApplication() as WeatherApplication
        val component = app.generatedComponent() as AppComponent
        // Each call reads the current value anew, taking the first emission of the flow.
        val migrationVersion = { runBlocking { component.createWetterDataSource().migrationVersion().first() } }
        // An update from the version before the last: only the last step is pending.
        runBlocking { component.createWetterDataSource().setMigrationVersion(8) }
        val receiver = AppUpdateReceiver()

        receiver.onReceive(app, Intent("android.intent.action.MY_PACKAGE_REPLACED"))

        assertTrue(receiver.injected)
        // Up to 1000 polls 20 ms apart, about 20 s in all.
        for (attempt in 0 until 1000) {
            if (migrationVersion() == 9) break
            Thread.sleep(20)
        }
        assertEquals(9, migrationVersion())
    }
}
