/*
 * Checks that an update from before version 6 keeps the user's unit choices. Legacy unit strings
 * are seeded in the weather store. MigrationTo6 moves them, with a webcams data source, into
 * GeneralPreferences, and MigrationTo8 then rewrites them in the general store. The order matters
 * because step 8 works on what step 6 wrote into the general store. The typed flows must then
 * yield the same units.
 */
package app.migration2

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.datastore.migration.MigrateUnitSystemUseCase
import app.defaults.GeneralPreferences
import com.brinefen.shared.weather.impl.webcams.datastore.WebcamsDataSourceImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import weather.model.MeasurementSystem
import weather.model.TemperatureSystem
import weather.model.WindSystem
import java.io.File

/** An update from before version 6 runs step 6 and then step 8 over the units the user chose. */
@RunWith(RobolectricTestRunner::class)
class MigrationTo6And8Test {
    @Test
    fun unitChoicesSurviveSteps6And8() = runBlocking {
        val context = RuntimeEnvironment.getApplication() as Context
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        // Every store is a separate preferences file in the application's files directory. They
        // all share one scope, which the test cancels at its end.
        fun store(name: String) = PreferenceDataStoreFactory.create(scope = scope) { File(context.filesDir, "$name.preferences_pb") }
        val wetter = store("m68_wetter")
        val general = store("m68_general")
        // The legacy keys hold enum names as plain strings, the form the old app stored.
        wetter.edit {
            it[stringPreferencesKey("key_system_of_units")] = "IMPERIAL"
            it[stringPreferencesKey("key_temperature_system")] = "FAHRENHEIT"
            it[stringPreferencesKey("key_wind_system")] = "KNOTS"
        }
        // GeneralPreferences wraps the same general store that MigrationTo8 rewrites, so the
        // assertions read the migrated values.
        val preferences = GeneralPreferences(general)

        MigrationTo6(preferences, WebcamsDataSourceImpl(store("m68_webcams")), wetter).migrate()
        MigrationTo8(MigrateUnitSystemUseCase(general)).migrate()

        // Each flow's first value is the migrated choice: "IMPERIAL" becomes Imperial,
        // "FAHRENHEIT" becomes Fahrenheit and "KNOTS" becomes Knots.
        assertEquals(MeasurementSystem.Imperial, preferences.getMeasurementSystemFlow().first())
        assertEquals(TemperatureSystem.Fahrenheit, preferences.getTemperatureSystemFlow().first())
        assertEquals(WindSystem.Knots, preferences.getWindSystemFlow().first())
        // Cancelling stops the DataStore actors started on this scope.
        scope.cancel()
    }
}
