/*
 * Copies the entries of a legacy preferences DataStore into the current weather data source and
 * the license repository, then deletes the legacy store's file. migrate takes one snapshot of the
 * legacy preferences and walks over its entries. It routes each entry by key name. Plain values
 * are cast and written directly. Enum values are matched by constant name. JSON strings are
 * decoded inside runCatching, so a malformed entry is skipped instead of stopping the loop. Keys
 * that match no branch are ignored.
 */
package app.migration2

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.di.BaseWeatherApplication
import billing.api.LicenseRepository
import app.migration.Migration
import app.purchase.License
import com.brinefen.shared.weather.domain.common.datastore.WeatherDetailSection
import com.brinefen.shared.weather.domain.common.model.WeatherTextPosition
import com.brinefen.shared.weather.domain.weatherRadar.WeatherRadarPlaySpeed
import com.brinefen.shared.weather.domain.webcams.WebcamLines
import com.brinefen.shared.weather.impl.common.datastore.LegacyWetterDataStore
import com.brinefen.shared.weather.impl.common.datastore.PreferenceItems
import com.brinefen.shared.weather.impl.common.datastore.SystemOfUnits
import com.brinefen.shared.weather.impl.common.datastore.TemperatureSystem
import com.brinefen.shared.weather.impl.common.datastore.WeatherForecastRegionDto
import com.brinefen.shared.weather.impl.common.datastore.WetterDataSourceImpl
import com.brinefen.shared.weather.impl.common.datastore.WindSystem
import com.brinefen.shared.weather.impl.common.datastore.toDomain
import kotlinx.coroutines.flow.first
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import timber.log.Timber
import java.io.File

/**
 * The qualified legacy store is only read, once, and context is used only to locate the legacy
 * file for deletion after every entry has been handled.
 */
internal class MigrationTo5(
    private val context: BaseWeatherApplication,
    @LegacyWetterDataStore private val legacyWetterDataStore: DataStore<Preferences>,
    private val wetterDataSource: WetterDataSourceImpl,
    private val licenseRepository: LicenseRepository,
) : Migration {
    override val version: Int = 5
    override val isRequired: Boolean = false

    override suspend fun migrate() {
        Timber.tag("MigrationTo5").i("[MigrationTo5] Migrating")

        // first() suspends until the store emits and then takes that single snapshot, so writes
        // made to the legacy store after this point are not migrated.
        val legacyPreferences = legacyWetterDataStore.data.first()

        // Each entry is handled on its own and writes to a different setter, so the iteration
        // order of asMap() does not affect the result.
        for (item in legacyPreferences.asMap()) {
            val key = item.key
            val value = item.value
            // Keys are compared by name only, so a branch trusts that the stored value has the
            // type its cast expects.
            when (key.name) {
                PreferenceItems.userUUIDItem.key.name -> {
                    // Direct casts like this one are not wrapped, so a value of another type
                    // throws a ClassCastException out of migrate, and the legacy file is then not
                    // deleted.
                    wetterDataSource.setUserUUID(value as String)
                }
                PreferenceItems.lastVersionItem.key.name -> {
                    wetterDataSource.setLastAppVersion(value as String)
                }
                PreferenceItems.favoriteIdsItem.key.name -> {
                    // A stored string such as ["a","b"] decodes to listOf("a","b"). A decode
                    // failure, or a non-String value, gives null, and no favorites are written.
                    runCatching {
                        (value as String).let {
                            Json.decodeFromString(
                                ListSerializer(String.serializer()),
                                it,
                            )
                        }
                    }.getOrNull()?.let {
                        wetterDataSource.setFavoriteIds(it)
                    }
                }
                PreferenceItems.weatherDetailSectionsSortOrderItem.key.name -> {
                    runCatching {
                        (value as String).let {
                            // The reified overload takes the serializer for
                            // List<WeatherDetailSection> from the type argument.
                            Json.decodeFromString<List<WeatherDetailSection>>(it)
                        }
                    }.getOrNull()?.let {
                        wetterDataSource.setWeatherDetailSectionsSortOrder(it)
                    }
                }
                PreferenceItems.currentLocationIdItem.key.name -> {
                    wetterDataSource.setCurrentLocationId(value as String)
                }
                PreferenceItems.systemOfUnitsItem.key.name -> {
                    // Enums are stored by constant name. The value is compared with each
                    // constant's name, so a name that matches no constant leaves the setting
                    // unwritten, and so does a value that is not a String. A null enumConstants,
                    // meaning enumClass is not an enum, also skips the write.
                    PreferenceItems.systemOfUnitsItem.enumClass.enumConstants?.firstOrNull { it.name == value }
                        ?.let {
                            wetterDataSource.setSystemOfUnits(it)
                        }
                }
                PreferenceItems.temperatureSystemItem.key.name -> {
                    PreferenceItems.temperatureSystemItem.enumClass.enumConstants?.firstOrNull { it.name == value }
                        ?.let {
                            wetterDataSource.setTemperatureSystem(it)
                        }
                }
                PreferenceItems.windSystemItem.key.name -> {
                    // Same name lookup as the other enum settings; here the matched constant comes
                    // from the wind system item's enum class.
                    PreferenceItems.windSystemItem.enumClass.enumConstants?.firstOrNull { it.name == value }
                        ?.let {
                            wetterDataSource.setWindSystem(it)
                        }
                }
                PreferenceItems.isLocationBasedWeatherItem.key.name -> {
                    wetterDataSource.setLocationBasedWeather(value as Boolean)
                }
                PreferenceItems.isShowingCompactViewItem.key.name -> {
                    wetterDataSource.setCompactView(value as Boolean)
                }
                PreferenceItems.isShowingFiveDayForecastItem.key.name -> {
                    wetterDataSource.setIsShowingFiveDayForecast(value as Boolean)
                }
                PreferenceItems.isShowingSunPrecipitationTrendItem.key.name -> {
                    wetterDataSource.setIsShowingSunPrecipitationTrendLine(value as Boolean)
                }
                PreferenceItems.isShowingTemperatureLineItem.key.name -> {
                    wetterDataSource.setIsShowingTemperatureLine(value as Boolean)
                }
                PreferenceItems.isShowingSnowLineItem.key.name -> {
                    wetterDataSource.setIsShowingSnowLine(value as Boolean)
                }
                PreferenceItems.webcamLinesItem.key.name -> {
                    // Webcam lines use the same name lookup, so an unknown stored name leaves the
                    // current value untouched.
                    PreferenceItems.webcamLinesItem.enumClass.enumConstants?.firstOrNull { it.name == value }
                        ?.let {
                            wetterDataSource.setWebcamLines(it)
                        }
                }
                PreferenceItems.weatherTextPositionItem.key.name -> {
                    PreferenceItems.weatherTextPositionItem.enumClass.enumConstants?.firstOrNull { it.name == value }
                        ?.let {
                            wetterDataSource.setWeatherTextPosition(it)
                        }
                }
                PreferenceItems.weatherRadarAutoLoopItem.key.name -> {
                    wetterDataSource.setWeatherRadarAutoLoop(value as Boolean)
                }
                PreferenceItems.weatherRadarPlaySpeedItem.key.name -> {
                    // Play speed is restored through the same name lookup over the enum class of
                    // its preference item.
                    PreferenceItems.weatherRadarPlaySpeedItem.enumClass.enumConstants?.firstOrNull { it.name == value }
                        ?.let {
                            wetterDataSource.setWeatherRadarPlaySpeed(it)
                        }
                }
                PreferenceItems.isShowingPrecipitationForecastLegendItem.key.name -> {
                    wetterDataSource.setPrecipitationForecastLegendVisibility(value as Boolean)
                }
                PreferenceItems.selectedPrecipitationRegionItem.key.name -> {
                    // The precipitation region is stored as a Long id, not as JSON, so it is cast
                    // rather than decoded.
                    wetterDataSource.setPrecipitationForecastCountryId(value as Long)
                }
                PreferenceItems.selectedWeatherForecastRegionItem.key.name -> {
                    val forecastRegion =
                        runCatching {
                            (value as String).let {
                                Json.decodeFromString(
                                    WeatherForecastRegionDto.serializer(),
                                    it,
                                ).toDomain()
                            }
                        }.getOrNull()
                    if (forecastRegion != null) {
                        wetterDataSource.setWeatherForecastRegion(forecastRegion)
                    }
                }
                // Licenses were stored by the license manager under its own key
                "com.brinefen.shared.license_manager.key_licenses" -> {
                    runCatching {
                        // This local shadows the loop's value, so the code below sees the String.
                        val value = value as String
                        // The contextual serializer registered for License in Json's default
                        // module is used if one exists. Otherwise ContextualSerializer looks it up
                        // at decode time and throws if none is registered. runCatching catches
                        // that, and no licenses are saved.
                        val licenseSerializer =
                            Json.serializersModule.getContextual(License::class)
                                ?: ContextualSerializer(License::class)
                        Json.decodeFromString(ListSerializer(licenseSerializer), value)
                    }.getOrNull()?.let {
                        // saveLicenses runs outside runCatching, so an exception it throws ends
                        // migrate before the legacy file is deleted.
                        licenseRepository.saveLicenses(it)
                    }
                }
            }
        }

        // Delete legacy data store
        File(context.filesDir, "datastore/user_preferences.preferences_pb").delete()

        // delete() returns false rather than throwing when the file cannot be removed, and that
        // result is ignored, so this line is reached either way.
        Timber.tag("MigrationTo5").i("[MigrationTo5] Migration finished")
    }
}
