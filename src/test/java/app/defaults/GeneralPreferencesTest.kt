/*
 * Checks GeneralPreferences against a real preferences DataStore backed by a file in a temporary
 * folder. The device id is generated on the first read and then returned unchanged, the app start
 * counter starts from nothing, and the measurement system is parsed from its stored name with
 * Metric as the fallback. Each test gets a new folder, so no stored state carries over between
 * tests.
 */
package app.defaults

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.datastore.setPreference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import weather.model.MeasurementSystem
import java.io.File
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class GeneralPreferencesTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Lazy because the TemporaryFolder rule creates its root only when the test runs; touching
     * folder.root during construction would fail.
     */
    private val dataStore by lazy {
        PreferenceDataStoreFactory.create(scope = scope) { File(folder.root, "general.preferences_pb") }
    }

    @After
    fun tearDown() {
        // Cancelling the scope stops the DataStore's coroutines so they do not outlive the test.
        scope.cancel()
    }

    @Test
    fun deviceIdIsCreatedOnceAndThenKept() = runBlocking {
        val preferences = GeneralPreferences(dataStore)

        val first = preferences.getDeviceId()
        val second = preferences.getDeviceId()

        // A round trip through UUID parsing must give back the same text, so the id is a UUID in
        // canonical form.
        assertEquals(first, UUID.fromString(first).toString())
        assertEquals(first, second)
    }

    @Test
    fun appStartCountCountsUpFromZero() = runBlocking {
        val preferences = GeneralPreferences(dataStore)

        preferences.incrementAppStartCount()
        preferences.incrementAppStartCount()

        // Two increments on an empty store give 2, so a missing count reads as zero.
        assertEquals(2L, dataStore.data.first()[PreferenceKeys.appStartCountKey.key])
    }

    @Test
    fun measurementSystemFallsBackToMetricForUnknownNames() = runBlocking {
        val preferences = GeneralPreferences(dataStore)
        val key = PreferenceKeys.measurementSystemKey.key

        // Nothing is stored yet, so the default applies.
        assertEquals(MeasurementSystem.Metric, preferences.getMeasurementSystemFlow().first())
        dataStore.setPreference(key, "Imperial")
        assertEquals(MeasurementSystem.Imperial, preferences.getMeasurementSystemFlow().first())
        // An unknown name falls back to Metric instead of failing.
        dataStore.setPreference(key, "Furlongs")
        assertEquals(MeasurementSystem.Metric, preferences.getMeasurementSystemFlow().first())
    }
}
