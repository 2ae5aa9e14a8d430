/*
 * Declares a persisted store of weather app settings. Most settings come as a Flow for observing
 * plus a suspend setter, and some also have a one-shot suspend getter. It covers current and
 * legacy favourite ids, the current location, the display toggles that WeatherDefaults also lists,
 * section order, migration and app-version bookkeeping, and the chosen precipitation country and
 * forecast region.
 */
package com.brinefen.shared.weather.domain.common.datastore

import com.brinefen.shared.weather.domain.common.model.WeatherTextPosition
import kotlinx.coroutines.flow.Flow
import kotlin.time.Instant

interface WetterDataSource {
    suspend fun removeFavoriteId(id: String)
    suspend fun removeFavoriteLegacyId(id: String)
    fun migrationVersion(): Flow<Int>
    suspend fun setMigrationVersion(version: Int)
    suspend fun setLastAppVersion(version: String)
    /**
     * The null default is declared on the interface, so it applies to every implementation, and
     * overriding functions cannot declare a different default.
     */
    suspend fun setUserUUID(userUUID: String? = null): String
    fun isLocationBasedWeatherFlow(): Flow<Boolean>
    suspend fun isLocationBasedWeatherSet(): Boolean
    suspend fun setLocationBasedWeather(isLocationBasedWeather: Boolean)
    fun currentLocationIdFlow(): Flow<String>
    /**
     * Unlike currentLocationIdFlow, this returns String?, so callers of the one-shot getter must
     * handle the case where no location id comes back.
     */
    suspend fun currentLocationId(): String?
    suspend fun setCurrentLocationId(id: String)
    /**
     * legacyId defaults to null for callers that have no legacy id to pass.
     */
    suspend fun addFavoriteId(id: String, legacyId: Int? = null)
    suspend fun setFavoriteIds(ids: List<String>)
    fun favoriteIdsFlow(): Flow<List<String>>
    suspend fun favoritesIds(): List<String>
    suspend fun replaceFavoriteId(oldId: String, newId: String)
    fun isShowingCompactViewFlow(): Flow<Boolean>
    suspend fun setCompactView(isCompactView: Boolean)
    fun isShowingPrecipitationForecastLegendFlow(): Flow<Boolean>
    suspend fun setPrecipitationForecastLegendVisibility(visibility: Boolean)
    fun isShowingFiveDayForecastFlow(): Flow<Boolean>
    suspend fun setIsShowingFiveDayForecast(isShowingFiveDayForecast: Boolean)
    fun isShowingSunPrecipitationTrendFlow(): Flow<Boolean>
    suspend fun setIsShowingSunPrecipitationTrendLine(isShowingSunPrecipitationTrend: Boolean)
    fun isShowingTemperatureLineFlow(): Flow<Boolean>
    suspend fun setIsShowingTemperatureLine(isShowingTemperatureLine: Boolean)
    fun isShowingSnowLineFlow(): Flow<Boolean>
    suspend fun setIsShowingSnowLine(isShowingSnowLine: Boolean)
    fun weatherTextPositionFlow(): Flow<WeatherTextPosition>
    suspend fun setWeatherTextPosition(position: WeatherTextPosition)
    fun weatherDetailSectionsSortOrderFlow(): Flow<List<WeatherDetailSection>>
    suspend fun setWeatherDetailSectionsSortOrder(sortOrder: List<WeatherDetailSection>)
    fun favoriteLegacyIdsFlow(): Flow<List<String>>
    suspend fun setFavoriteLegacyIds(list: List<String>)
    suspend fun addFavoriteLegacyId(id: String)
    /**
     * The flow emits Instant? while setLegacyWeatherUpdatedAt accepts only a non-null Instant, so
     * null is a value this setter never writes.
     */
    fun getLegacyWeatherUpdatedAtFlow(): Flow<Instant?>
    suspend fun setLegacyWeatherUpdatedAt(updatedAt: Instant)
    /**
     * Emits Long? while setPrecipitationForecastCountryId takes a non-null Long, so null is a
     * value the setter itself never writes.
     */
    fun selectedPrecipitationCountryIdFlow(): Flow<Long?>
    suspend fun setPrecipitationForecastCountryId(id: Long)
    /**
     * Emits the default region while no forecast region has been chosen.
     */
    fun selectedWeatherForecastRegionFlow(): Flow<WeatherForecastRegion>
    /**
     * Stores the region that selectedWeatherForecastRegionFlow reports once a forecast region has
     * been chosen.
     */
    suspend fun setWeatherForecastRegion(selectedWetterData: WeatherForecastRegion)
}
