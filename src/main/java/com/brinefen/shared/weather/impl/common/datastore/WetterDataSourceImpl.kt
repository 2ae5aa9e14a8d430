/*
 * Keeps the weather app's user settings in a preferences DataStore and exposes them as Flows for
 * reading and suspend setters for writing. Booleans, numbers and enum names are stored directly.
 * Id lists, the forecast region and the detail-section order are stored as JSON strings, and reads
 * fall back to each item's default when a value is missing or cannot be decoded. Changes to the
 * favorite id list go through one mutex, and setFavoriteIds takes it again while add, remove and
 * replace already hold it. The user UUID has a mutex of its own so that it is created only once.
 */
package com.brinefen.shared.weather.impl.common.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.brinefen.shared.weather.domain.common.datastore.WeatherDetailSection
import com.brinefen.shared.weather.domain.common.datastore.WeatherForecastRegion
import com.brinefen.shared.weather.domain.common.datastore.WetterDataSource
import com.brinefen.shared.weather.domain.common.model.WeatherTextPosition
import com.brinefen.shared.weather.domain.weatherRadar.WeatherRadarPlaySpeed
import com.brinefen.shared.weather.domain.webcams.WebcamLines
import com.brinefen.shared.weather.impl.common.datastore.PreferenceItems.currentLocationIdItem
import com.brinefen.shared.weather.impl.common.datastore.PreferenceItems.favoriteIdsItem
import com.brinefen.shared.weather.impl.common.datastore.PreferenceItems.favoriteLegacyIdsItem
import com.brinefen.shared.weather.impl.common.datastore.PreferenceItems.isLocationBasedWeatherItem
import com.brinefen.shared.weather.impl.common.datastore.PreferenceItems.isShowingCompactViewItem
import com.brinefen.shared.weather.impl.common.datastore.PreferenceItems.isShowingFiveDayForecastItem
import com.brinefen.shared.weather.impl.common.datastore.PreferenceItems.isShowingPrecipitationForecastLegendItem
import com.brinefen.shared.weather.impl.common.datastore.PreferenceItems.isShowingSnowLineItem
import com.brinefen.shared.weather.impl.common.datastore.PreferenceItems.isShowingSunPrecipitationTrendItem
import com.brinefen.shared.weather.impl.common.datastore.PreferenceItems.isShowingTemperatureLineItem
import com.brinefen.shared.weather.impl.common.datastore.PreferenceItems.lastVersionItem
import com.brinefen.shared.weather.impl.common.datastore.PreferenceItems.legacyWeatherUpdatedAt
import com.brinefen.shared.weather.impl.common.datastore.PreferenceItems.migrationVersionItem
import com.brinefen.shared.weather.impl.common.datastore.PreferenceItems.selectedPrecipitationRegionItem
import com.brinefen.shared.weather.impl.common.datastore.PreferenceItems.selectedWeatherForecastRegionItem
import com.brinefen.shared.weather.impl.common.datastore.PreferenceItems.systemOfUnitsItem
import com.brinefen.shared.weather.impl.common.datastore.PreferenceItems.temperatureSystemItem
import com.brinefen.shared.weather.impl.common.datastore.PreferenceItems.userUUIDItem
import com.brinefen.shared.weather.impl.common.datastore.PreferenceItems.weatherDetailSectionsSortOrderItem
import com.brinefen.shared.weather.impl.common.datastore.PreferenceItems.weatherRadarAutoLoopItem
import com.brinefen.shared.weather.impl.common.datastore.PreferenceItems.weatherRadarPlaySpeedItem
import com.brinefen.shared.weather.impl.common.datastore.PreferenceItems.weatherTextPositionItem
import com.brinefen.shared.weather.impl.common.datastore.PreferenceItems.webcamLinesItem
import com.brinefen.shared.weather.impl.common.datastore.PreferenceItems.webcamLinesItemLegacy
import com.brinefen.shared.weather.impl.common.datastore.PreferenceItems.windSystemItem
import app.flow.withReentrantLock
import app.datastore.IntPreferenceFlow
import app.datastore.StringPreferenceFlow
import app.datastore.flowLong as createLongFlow
import app.datastore.getEnumPreferenceFlow
import app.datastore.getPreference
import app.datastore.getPreferenceFlow
import app.datastore.setPreference
import app.datastore.wrap as wrapItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import timber.log.Timber
import java.util.UUID
import kotlin.time.Instant as d_2

/**
 * Every key and default comes from PreferenceItems, so a reader and its setter agree only as long
 * as they use the same item and the same encoding: raw value, enum name or JSON.
 */
class WetterDataSourceImpl(@WetterDataStore val wetterDataStore: DataStore<Preferences>) :
    WetterDataSource {
    /**
     * Lets the read, check and write in setUserUUID run as one step, so two callers at once cannot
     * each store a different fresh UUID.
     */
    private val uuidMutex = Mutex()
    /**
     * Called only with no argument, so it always stores a random UUID and returns it.
     */
    private suspend fun setUserUUIDInternal(uuid: String? = null): String {
        val newUUID = uuid ?: UUID.randomUUID().toString()
        wetterDataStore.setPreference(key = userUUIDItem.key, value = newUUID)
        return newUUID
    }

    /**
     * The first match wins. An id already stored is returned and the argument is ignored. If none
     * is stored, a non-null uuid is saved and returned. If that is null too, a random one is
     * created. After the first call, the result no longer changes through this method.
     */
    override suspend fun setUserUUID(uuid: String?): String {
        return uuidMutex.withLock {
            wetterDataStore.getPreference(userUUIDItem.key)
                ?: uuid?.also { wetterDataStore.setPreference(key = userUUIDItem.key, value = it) }
                ?: setUserUUIDInternal()
        }

    }

    override fun isShowingFiveDayForecastFlow(): Flow<Boolean> =
        wetterDataStore.wrapItem(isShowingFiveDayForecastItem)
    override fun isShowingTemperatureLineFlow(): Flow<Boolean> =
        wetterDataStore.wrapItem(isShowingTemperatureLineItem)
    override fun isShowingSnowLineFlow(): Flow<Boolean> =
        wetterDataStore.wrapItem(isShowingSnowLineItem)
    override fun isShowingSunPrecipitationTrendFlow(): Flow<Boolean> =
        wetterDataStore.wrapItem(isShowingSunPrecipitationTrendItem)
    override fun isShowingCompactViewFlow(): Flow<Boolean> =
        wetterDataStore.wrapItem(isShowingCompactViewItem)

    override suspend fun setIsShowingFiveDayForecast(value: Boolean) {
        wetterDataStore.setPreference(key = isShowingFiveDayForecastItem.key, value = value)
    }

    override suspend fun setIsShowingTemperatureLine(value: Boolean) {
        wetterDataStore.setPreference(key = isShowingTemperatureLineItem.key, value = value)
    }

    override suspend fun setIsShowingSnowLine(value: Boolean) {
        wetterDataStore.setPreference(key = isShowingSnowLineItem.key, value = value)
    }

    override suspend fun setIsShowingSunPrecipitationTrendLine(value: Boolean) {
        wetterDataStore.setPreference(key = isShowingSunPrecipitationTrendItem.key, value = value)
    }

    override suspend fun setCompactView(value: Boolean) {
        wetterDataStore.setPreference(key = isShowingCompactViewItem.key, value = value)
    }

    /**
     * The stored string is a JSON array of ids. A missing value or text that fails to decode both
     * give the item's default, or an empty list when the default is null.
     */
    private suspend fun favoriteLegacyIds(): List<String> =
        wetterDataStore.getPreference(favoriteLegacyIdsItem.key).let {
            it?.let { json -> runCatching { Json.decodeFromString<List<String>>(json) }.getOrNull() }
                ?: favoriteLegacyIdsItem.defaultValue.orEmpty()
        }

    override suspend fun addFavoriteLegacyId(favoriteLegacyId: String) {
        try {
            // Going through a set drops any duplicates already stored. The new id is trimmed, so
            // "x " and "x" count as the same entry.
            val list = favoriteLegacyIds().toMutableSet()
            list.add(favoriteLegacyId.trim())
            setFavoriteLegacyIds(list.toList())
        } catch (expected: Exception) {
            Timber.d(expected, "Could not add favorite legacy Id: $favoriteLegacyId")
        }
    }

    override suspend fun removeFavoriteLegacyId(favoriteLegacyId: String) {
        try {
            // List.remove deletes only the first exact match, and the argument is not trimmed
            // before the comparison.
            val list = favoriteLegacyIds().toMutableList()
            list.remove(favoriteLegacyId)
            setFavoriteLegacyIds(list)
        } catch (expected: Exception) {
            Timber.d(expected, "Could not remove favorite legacy Id: $favoriteLegacyId")
        }
    }

    override suspend fun setFavoriteLegacyIds(favoriteLegacyIds: List<String>) {
        val item = favoriteLegacyIdsItem
        // distinct keeps the first copy of each id in order, so [a, b, a] is written as [a, b].
        val ids = favoriteLegacyIds.distinct()
        try {
            wetterDataStore.setPreference(key = item.key, value = Json.encodeToString(ids))
        } catch (expected: Exception) {
            Timber.d(expected, "Could not set json preference for key: ${item.key}")
        }
    }

    /**
     * Serializes every change to the favorite id list so that a read-modify-write cannot lose
     * another caller's change.
     */
    private val favoritesMutex = Mutex()

    override suspend fun addFavoriteId(weatherLocationId: String, index: Int?) {
        // setFavoriteIds, called inside this block, takes the same lock again, so this nesting
        // depends on withReentrantLock letting the current holder enter again.
        favoritesMutex.withReentrantLock {
            try {
                val list = weatherLocationId.trim().let { newId ->
                    favoritesIds().toMutableList().apply {
                        if (!contains(newId)) {
                            // Only an index within 0 until size inserts at that spot. For [a, b,
                            // c], index 1 gives [a, new, b, c]. Index 3, a negative index or null
                            // all append.
                            if (index != null && index in 0 until size) {
                                add(index, newId)
                            } else {
                                add(newId)
                            }
                        }
                    }
                }
                // The list is written back even when the id was already present and nothing
                // changed.
                setFavoriteIds(list)
            } catch (expected: Exception) {
                Timber.d(expected, "Could not add favorite Id: $weatherLocationId")
            }
        }
    }

    /**
     * The comparison is exact and no trimming is done, so an id stored trimmed is not found if
     * favoriteId has extra spaces.
     */
    override suspend fun removeFavoriteId(favoriteId: String) {
        favoritesMutex.withReentrantLock {
            try {
                val list = favoritesIds().toMutableList()
                list.remove(favoriteId)
                setFavoriteIds(list)
            } catch (expected: Exception) {
                Timber.d(expected, "Could not remove favorite Id: $favoriteId")
            }
        }
    }

    /**
     * There is no try/catch here, so a failure while reading the favorites reaches the caller.
     * Write errors are still caught inside setFavoriteIds.
     */
    override suspend fun replaceFavoriteId(
        oldWeatherLocationId: String,
        newWeatherLocationId: String,
    ) {
        favoritesMutex.withReentrantLock {
            val oldId = oldWeatherLocationId
            val newId = newWeatherLocationId
            val list = favoritesIds().toMutableList()
            val oldIdIndex = list.indexOf(oldId)
            val oldIdContained = oldIdIndex != -1
            val newIdIndex = list.indexOf(newId)
            val newIdContained = newIdIndex != -1

            // When the new id is already a favorite, only the old one is dropped and the new one
            // keeps its place. For [a, b, c], replacing a with c gives [b, c]. If the two ids are
            // equal, nothing changes.
            if (newIdContained) {
                Timber.w("[replaceFavoriteId] New favorite ID already exists: $newId")
                if (oldId != newId) list.remove(oldId)
            } else if (!oldIdContained) {
                Timber.w("[replaceFavoriteId] Old favorite ID does not exist: $oldId - adding new ID: $newId")
                // When neither id is present, the new id is appended. For [a, b], replacing z with
                // x gives [a, b, x].
                list.add(newId)
            } else {
                // The normal case keeps the position. For [a, b, c], replacing b with x gives [a,
                // x, c].
                list[oldIdIndex] = newId
            }
            setFavoriteIds(list)
        }
    }

    override suspend fun setFavoriteIds(favoriteIds: List<String>) {
        favoritesMutex.withReentrantLock {
            val item = favoriteIdsItem
            // Duplicates are dropped here as well, so every writer ends up storing a list with no
            // repeated ids.
            val ids = favoriteIds.distinct()
            try {
                wetterDataStore.setPreference(key = item.key, value = Json.encodeToString(ids))
            } catch (expected: Exception) {
                Timber.d(expected, "Could not set json preference for key: ${item.key}")
            }
        }
    }

    override fun currentLocationIdFlow(): Flow<String> =
        StringPreferenceFlow(wetterDataStore.data, currentLocationIdItem)

    override suspend fun setCurrentLocationId(locationId: String) {
        wetterDataStore.setPreference(key = currentLocationIdItem.key, value = locationId)
    }

    /**
     * Returns null when no current location has been saved yet.
     */
    override suspend fun currentLocationId(): String? = wetterDataStore.getPreference(currentLocationIdItem.key)

    override fun favoriteIdsFlow(): Flow<List<String>> = wetterDataStore
        .getPreferenceFlow(favoriteIdsItem.key)
        .map {
            // Both a missing value and undecodable JSON fall back to the default, so a corrupt
            // entry appears to collectors as the default list.
            it?.deserializeStringList() ?: favoriteIdsItem.defaultValue.orEmpty()
        }

    override fun favoriteLegacyIdsFlow(): Flow<List<String>> = wetterDataStore
        .getPreferenceFlow(favoriteLegacyIdsItem.key)
        .map {
            it?.deserializeStringList() ?: favoriteLegacyIdsItem.defaultValue.orEmpty()
        }

    /**
     * Takes only the first emission, which is the value stored when the call is made. Favorite
     * changes rely on this snapshot being read while the lock is held.
     */
    override suspend fun favoritesIds(): List<String> = favoriteIdsFlow().first()

    override fun isLocationBasedWeatherFlow(): Flow<Boolean> =
        wetterDataStore.wrapItem(isLocationBasedWeatherItem)

    override suspend fun setLocationBasedWeather(value: Boolean) {
        wetterDataStore.setPreference(key = isLocationBasedWeatherItem.key, value = value)
    }

    /**
     * The value is a Long id and is written by setPrecipitationForecastCountryId under the same
     * key.
     */
    override fun selectedPrecipitationCountryIdFlow(): Flow<Long> =
        wetterDataStore.createLongFlow(selectedPrecipitationRegionItem)

    override suspend fun setPrecipitationForecastCountryId(countryId: Long) {
        wetterDataStore.setPreference(key = selectedPrecipitationRegionItem.key, value = countryId)
    }

    override fun isShowingPrecipitationForecastLegendFlow(): Flow<Boolean> =
        wetterDataStore.wrapItem(isShowingPrecipitationForecastLegendItem)

    override suspend fun setPrecipitationForecastLegendVisibility(value: Boolean) {
        wetterDataStore.setPreference(key = isShowingPrecipitationForecastLegendItem.key, value = value)
    }

    override fun migrationVersion(): Flow<Int> =
        IntPreferenceFlow(wetterDataStore.data, migrationVersionItem)

    override suspend fun setMigrationVersion(version: Int) {
        wetterDataStore.setPreference(key = migrationVersionItem.key, value = version)
    }

    override suspend fun setLastAppVersion(version: String) {
        wetterDataStore.setPreference(key = lastVersionItem.key, value = version)
    }

    /**
     * Turns the stored epoch milliseconds back into an instant, so a setter writing any other unit
     * would shift every time read here.
     */
    override fun getLegacyWeatherUpdatedAtFlow(): Flow<d_2?> =
        wetterDataStore.createLongFlow(legacyWeatherUpdatedAt).map { d_2.fromEpochMilliseconds(it) }

    /**
     * Stores the epoch milliseconds; the flow above wraps them back into d_2, so both sides must use
     * the same unit.
     */
    override suspend fun setLegacyWeatherUpdatedAt(updatedAt: d_2) {
        wetterDataStore.setPreference(key = legacyWeatherUpdatedAt.key, value = updatedAt.toEpochMilliseconds())
    }

    /**
     * Returns the stored flag itself and gives false when the key is absent or the flow ends
     * without emitting. An explicit false and "never set" therefore look the same.
     */
    override suspend fun isLocationBasedWeatherSet(): Boolean =
        wetterDataStore
            .getPreferenceFlow(isLocationBasedWeatherItem.key)
            .map { value -> value ?: false }.firstOrNull() ?: false

    /**
     * Exposes the raw legacy Int with no default, so collectors see null when it was never stored.
     */
    fun legacyWebcamLinesFlow(): Flow<Int?> = wetterDataStore.getPreferenceFlow(webcamLinesItemLegacy.key)

    /**
     * This setter and the other enum setters below store the constant's name, so renaming a
     * constant changes what gets written and what earlier stored values match.
     */
    suspend fun setSystemOfUnits(units: SystemOfUnits) {
        wetterDataStore.setPreference(key = systemOfUnitsItem.key, value = units.name)
    }

    suspend fun setTemperatureSystem(system: TemperatureSystem) {
        wetterDataStore.setPreference(key = temperatureSystemItem.key, value = system.name)
    }

    suspend fun setWindSystem(system: WindSystem) {
        wetterDataStore.setPreference(key = windSystemItem.key, value = system.name)
    }

    suspend fun setWebcamLines(lines: WebcamLines) {
        wetterDataStore.setPreference(key = webcamLinesItem.key, value = lines.name)
    }

    suspend fun setWeatherRadarAutoLoop(value: Boolean) {
        wetterDataStore.setPreference(key = weatherRadarAutoLoopItem.key, value = value)
    }

    suspend fun setWeatherRadarPlaySpeed(speed: WeatherRadarPlaySpeed) {
        wetterDataStore.setPreference(key = weatherRadarPlaySpeedItem.key, value = speed.name)
    }

    /**
     * A missing or undecodable value falls back to the item's default. That default must not be
     * null, or the !! throws inside the collector.
     */
    override fun selectedWeatherForecastRegionFlow(): Flow<WeatherForecastRegion> = wetterDataStore
        .getPreferenceFlow(selectedWeatherForecastRegionItem.key)
        .map { serializedValue ->
            serializedValue.deserializeWeatherForecastRegion() ?: selectedWeatherForecastRegionItem.defaultValue!!.toDomain()
        }

    override suspend fun setWeatherForecastRegion(region: WeatherForecastRegion) {
        val item = selectedWeatherForecastRegionItem
        // The region is stored as its DTO in JSON, which is the same form the read side decodes
        // back to the domain type.
        val dto = region.toDto()
        try {
            wetterDataStore.setPreference(key = item.key, value = Json.encodeToString(dto))
        } catch (expected: Exception) {
            Timber.d(expected, "Could not set json preference for key: ${item.key}")
        }
    }

    /**
     * The position is stored by constant name, which is how setWeatherTextPosition writes it.
     */
    override fun weatherTextPositionFlow(): Flow<WeatherTextPosition> =
        wetterDataStore.getEnumPreferenceFlow(weatherTextPositionItem)

    override suspend fun setWeatherTextPosition(position: WeatherTextPosition) {
        wetterDataStore.setPreference(key = weatherTextPositionItem.key, value = position.name)
    }

    /**
     * Text that cannot be decoded gives null here too, so a corrupt entry also falls back to the
     * default order.
     */
    override fun weatherDetailSectionsSortOrderFlow(): Flow<List<WeatherDetailSection>> =
        wetterDataStore
            .getPreferenceFlow(weatherDetailSectionsSortOrderItem.key).map { serializedValue ->
                serializedValue
                    ?.deserializeWeatherDetailSectionList()
                    ?.takeUnless { it.isEmpty() } // an empty stored order falls back to the default order
                    ?: weatherDetailSectionsSortOrderItem.defaultValue.orEmpty()
            }

    override suspend fun setWeatherDetailSectionsSortOrder(list: List<WeatherDetailSection>) {
        val item = weatherDetailSectionsSortOrderItem
        try {
            // The list is written as given, without removing duplicates. An empty list is stored
            // but reads back as the default order.
            wetterDataStore.setPreference(key = item.key, value = Json.encodeToString(list))
        } catch (expected: Exception) {
            Timber.d(expected, "Could not set json preference for key: ${item.key}")
        }
    }
}

/**
 * Reads a stored region; a missing or undecodable value gives null.
 */
private fun String?.deserializeWeatherForecastRegion(): WeatherForecastRegion? =
    this?.let { runCatching { Json.decodeFromString<WeatherForecastRegionDto>(it).toDomain() }.getOrNull() }

/**
 * Reads a stored section order; undecodable text gives null.
 */
private fun String.deserializeWeatherDetailSectionList(): List<WeatherDetailSection>? =
    runCatching { Json.decodeFromString<List<WeatherDetailSection>>(this) }.getOrNull()

/**
 * Reads a stored id list; undecodable text gives null.
 */
private fun String.deserializeStringList(): List<String>? =
    runCatching { Json.decodeFromString<List<String>>(this) }.getOrNull()
