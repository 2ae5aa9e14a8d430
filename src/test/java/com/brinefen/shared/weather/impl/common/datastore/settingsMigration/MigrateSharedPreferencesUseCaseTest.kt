/*
 * Checks the one-time move of legacy default SharedPreferences into the DataStore data source. The
 * test writes old-style keys, one of them a JSON config string, and runs the use case with two
 * entitlement callbacks. It then reads the migrated values back through the data source and
 * expects the legacy store to be empty.
 */
package com.brinefen.shared.weather.impl.common.datastore.settingsMigration

import android.preference.PreferenceManager
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.brinefen.shared.weather.domain.common.datastore.ReferenceType
import com.brinefen.shared.weather.domain.common.datastore.WeatherForecastRegion
import com.brinefen.shared.weather.impl.common.datastore.WetterDataSourceImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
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
class MigrateSharedPreferencesUseCaseTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    @After
    fun close() = scope.cancel()

    @Test
    fun legacySettingsMoveIntoTheDataStoreAndTheOldOnesAreCleared() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val legacy = PreferenceManager.getDefaultSharedPreferences(context)
        // commit writes synchronously, so the values are stored before the use case reads them.
        legacy.edit()
            .putString("uuid", "u-1")
            .putBoolean("pref_geo_service_active", true)
            .putString("MyConfigManager", """{"countrySnowforecast":2,"regionWeatherForecast":"Bundesland_9"}""")
            .commit()
        val dataSource = WetterDataSourceImpl(PreferenceDataStoreFactory.create(scope = scope) { File(folder.root, "w.preferences_pb") })
        val entitlements = mutableListOf<String>()

        // The use case instance is invoked directly with two lambdas, and each lambda records one
        // kind of entitlement.
        MigrateSharedPreferencesUseCase(context, dataSource)({ entitlements += "inapp" }, { entitlements += "subscription" })

        assertEquals(2L, dataSource.selectedPrecipitationCountryIdFlow().first())
        assertEquals(WeatherForecastRegion(9, ReferenceType.STATE), dataSource.selectedWeatherForecastRegionFlow().first())
        assertTrue(dataSource.isLocationBasedWeatherFlow().first())
        // No purchase data was written, so neither callback runs.
        assertEquals(emptyList<String>(), entitlements)
        // The migration also clears the old store, so a second run would find nothing to move.
        assertTrue(legacy.all.isEmpty())
    }
}
