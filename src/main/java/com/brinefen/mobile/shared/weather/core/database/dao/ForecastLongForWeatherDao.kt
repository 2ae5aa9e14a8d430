package com.brinefen.mobile.shared.weather.core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.brinefen.mobile.shared.weather.core.database.model.WeatherForecastLongEntity
import com.brinefen.mobile.shared.weather.core.database.relation.WeatherForecastLongWithInterval
import kotlinx.coroutines.flow.Flow

/**
 * Data Access Object (DAO) for managing the local cache of long-term weather forecasts.
 *
 * This interface provides functions to persist (insert/replace) forecast data
 * and retrieve it.
 *
 * Data is always handled and retrieved as lists encapsulated in [WeatherForecastLongWithInterval].
 */
@Dao
interface ForecastLongForWeatherDao {

    /**
     * Deletes all existing long-term forecasts associated with a specific weather location.
     * It is called before a fresh set of forecasts is inserted, see [replaceForecasts].
     *
     * @param weatherLocationId The unique string ID of the location whose stale forecasts should be removed.
     */
    @Query("DELETE FROM weather_forecasts_long WHERE weather_location_id = :weatherLocationId")
    suspend fun deleteForecastsFromWeatherId(weatherLocationId: String)

    /**
     * Clears the cached long forecasts for every location; it does not remove rows from
     * weather_forecasts_long_intervals, which has its own deleteAllIntervals.
     */
    @Query("DELETE FROM weather_forecasts_long")
    suspend fun deleteAllForecastsLong()

    /**
     * Inserts or replaces a list of forecast parent entities (one per day).
     *
     * @param forecasts The list of [WeatherForecastLongEntity] to save.
     * @return A list of IDs (Long) assigned to the newly inserted rows.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertForecasts(forecasts: List<WeatherForecastLongEntity>): List<Long>

    /**
     * Inserts or replaces a single forecast parent entity.
     * Use this primarily for individual updates, prefer [insertForecasts] for batches.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertForecastLong(forecastLong: WeatherForecastLongEntity): Long

    /**
     * Retrieves all long-term weather forecasts associated with a specific location ID.
     *
     * This function returns a Coroutine [Flow], ensuring that the list is automatically
     * updated in the UI whenever the underlying data in the database changes.
     *
     * Room handles fetching all child [ForecastLongIntervalEntity] items via the [WeatherForecastLongWithInterval]
     * relationship.
     *
     * @param weatherLocationId The unique string ID of the location.
     * @return A [Flow] that emits a list of [WeatherForecastLongWithInterval] for the specified
     * location. The list is ordered by the forecast [WeatherForecastLongEntity.validFrom] date.
     */
    @Transaction
    @Query("SELECT * FROM weather_forecasts_long WHERE weather_location_id = :weatherLocationId ORDER BY valid_from ASC")
    fun getForecastsLongByWeatherId(weatherLocationId: String): Flow<List<WeatherForecastLongWithInterval>>

    /**
     * Deletes all old forecasts for the location and inserts the new set atomically.
     *
     * @param weatherLocationId The ID of the location to replace forecasts for.
     * @param newEntities The list of new [WeatherForecastLongEntity] items to insert.
     * @return A list of [Long] row IDs for the newly inserted forecasts.
     */
    @Transaction
    suspend fun replaceForecasts(
        weatherLocationId: String,
        newEntities: List<WeatherForecastLongEntity>
    ): List<Long> {
        // The delete comes first so that a location's stale days whose keys are absent from
        // newEntities are removed and not left mixed in with the new set. The @Transaction means
        // observers never see the empty moment in between.
        deleteForecastsFromWeatherId(weatherLocationId)
        // The returned row ids line up with newEntities by position, so a caller can use them to
        // attach child intervals to each new parent.
        return insertForecasts(newEntities)
    }
}
