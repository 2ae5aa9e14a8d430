/*
 * Copies user settings out of the legacy wetter DataStore into newer stores as the version-6 step.
 * migrate takes one snapshot of the legacy preferences with first() and dispatches each entry on
 * its key name. The last-version string and device id go into GeneralPreferences, and the three
 * unit settings are rewritten from upper-case enum names into capitalised strings under fixed
 * string keys. Webcam line count goes to the webcams data source. The legacy store is only read
 * here, never edited or cleared.
 */
package app.migration2

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import app.datastore.setPreference
import app.defaults.GeneralPreferences
import app.defaults.PreferenceKeys
import app.migration.Migration
import com.brinefen.shared.weather.domain.webcams.WebcamLines
import com.brinefen.shared.weather.impl.common.datastore.PreferenceItems
import com.brinefen.shared.weather.impl.common.datastore.WetterDataStore
import com.brinefen.shared.weather.impl.webcams.datastore.WebcamsDataSourceImpl
import kotlinx.coroutines.flow.first
import timber.log.Timber

class MigrationTo6(
    private val generalPreferences: GeneralPreferences,
    private val webcamsDataSource: WebcamsDataSourceImpl,
    @WetterDataStore private val wetterDataStore: DataStore<Preferences>,
) : Migration {

    override val version: Int = 6

    override val isRequired: Boolean = false

    override suspend fun migrate() {
        // GeneralPreferences' own DataStore receives every string write here except the device id,
        // which goes through storeDeviceId.
        val dataStore = generalPreferences.preferencesDataStore

        Timber.tag("MigrationTo6").i("[MigrationTo6] Migrating")

        // unknown keys and values are skipped
        wetterDataStore.data.first().asMap().forEach { (key, value) ->
            when (key.name) {
                PreferenceItems.lastVersionItem.key.name -> {
                    // The old last-version string is carried into the last-app-version key; the cast
                    // throws if that entry was stored as another type.
                    dataStore.setPreference(PreferenceKeys.defaultKey.key, value as String)
                }

                PreferenceItems.userUUIDItem.key.name -> {
                    // The cast throws if the id was stored as another type; that stops the loop,
                    // and entries already written stay written.
                    generalPreferences.storeDeviceId(value as String)
                }

                PreferenceItems.systemOfUnitsItem.key.name -> {
                    // The value must equal a constant name of the legacy enum exactly, so "metric"
                    // writes nothing and leaves the new key as it was; "== true" also treats a
                    // null enumConstants as no match.
                    if (PreferenceItems.systemOfUnitsItem.enumClass.enumConstants?.any { it.name == value } == true) {
                        // For example "IMPERIAL" becomes "Imperial"; the else branch is reached
                        // only by a legacy constant other than the two listed, and falls back to
                        // "Metric".
                        dataStore.setPreference(
                            key = stringPreferencesKey("key_system_of_units"),
                            value = when (value) {
                                "METRIC" -> "Metric"
                                "IMPERIAL" -> "Imperial"
                                else -> "Metric"
                            },
                        )
                    }
                }

                PreferenceItems.temperatureSystemItem.key.name -> {
                    if (PreferenceItems.temperatureSystemItem.enumClass.enumConstants?.any { it.name == value } == true) {
                        // Same exact-name check as units: "FAHRENHEIT" becomes "Fahrenheit", and
                        // any other valid legacy constant is stored as "Celsius".
                        dataStore.setPreference(
                            key = stringPreferencesKey("key_temperature_system"),
                            value = when (value) {
                                "CELSIUS" -> "Celsius"
                                "FAHRENHEIT" -> "Fahrenheit"
                                else -> "Celsius"
                            },
                        )
                    }
                }

                PreferenceItems.windSystemItem.key.name -> {
                    if (PreferenceItems.windSystemItem.enumClass.enumConstants?.any { it.name == value } == true) {
                        // The new spelling is plural: "KILOMETER_PER_HOUR" becomes
                        // "KilometersPerHour", which is also the fallback for unlisted constants.
                        dataStore.setPreference(
                            key = stringPreferencesKey("key_wind_system"),
                            value = when (value) {
                                "KILOMETER_PER_HOUR" -> "KilometersPerHour"
                                "BEAUFORT" -> "Beaufort"
                                "METERS_PER_SECOND" -> "MetersPerSecond"
                                "KNOTS" -> "Knots"
                                "SYMBOLS" -> "Symbols"
                                else -> "KilometersPerHour"
                            },
                        )
                    }
                }

                PreferenceItems.webcamLinesItem.key.name -> {
                    // Unlike the unit settings, this resolves the enum constant itself; an unknown
                    // name yields null and nothing is written.
                    val webcamLines = PreferenceItems.webcamLinesItem.enumClass.enumConstants?.firstOrNull { it.name == value }
                    if (webcamLines != null) {
                        // The mapping is identity, but as an exhaustive when over WebcamLines it
                        // stops compiling if a constant is added, forcing a decision for it.
                        val newValue = when (webcamLines) {
                            WebcamLines.SCROLLABLE -> WebcamLines.SCROLLABLE
                            WebcamLines.SINGLE -> WebcamLines.SINGLE
                            WebcamLines.DOUBLE -> WebcamLines.DOUBLE
                            WebcamLines.TRIPLE -> WebcamLines.TRIPLE
                            WebcamLines.QUADRUPLE -> WebcamLines.QUADRUPLE
                        }
                        webcamsDataSource.setWebcamLines(newValue)
                    }
                }
            }
        }

        // Reached only if no cast above threw.
        Timber.tag("MigrationTo6").i("[MigrationTo6] Migration finished")
    }
}
