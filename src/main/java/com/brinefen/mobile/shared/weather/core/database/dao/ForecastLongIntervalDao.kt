package com.brinefen.mobile.shared.weather.core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.brinefen.mobile.shared.weather.core.database.model.ForecastLongIntervalEntity
import kotlinx.coroutines.flow.Flow

/**
 * Data Access Object (DAO) for managing the nested detail intervals
 * that belong to the long-term forecasts.
 */
@Dao
interface ForecastLongIntervalDao {

    /**
     * Inserts a list of detail intervals into the database.
     *
     * All intervals should be associated with a single parent [com.brinefen.mobile.shared.weather.core.database.model.WeatherForecastLongEntity].
     *
     * @param intervals The list of intervals to store.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertIntervals(intervals: List<ForecastLongIntervalEntity>)

    /**
     * Inserts a single forecast interval.
     * Use this primarily for single insertions, but prefer [insertIntervals] for batches.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertInterval(interval: ForecastLongIntervalEntity)

    /**
     * Deletes all detail intervals linked to a specific parent forecast ID.
     *
     * @param forecastLongId The primary ID of the parent [WeatherForecastLongEntity].
     */
    @Query("DELETE FROM weather_forecasts_long_intervals WHERE forecast_long_id = :forecastLongId")
    suspend fun deleteIntervalFromForecastIdId(forecastLongId: Int)

    /**
     * Retrieves all detail intervals for a specific forecast.
     *
     * @param forecastLongId The primary ID of the parent [WeatherForecastLongEntity].
     * @return A [Flow] emitting the list of intervals.
     */
    @Query("SELECT * FROM weather_forecasts_long_intervals WHERE forecast_long_id = :forecastLongId ORDER BY valid_from ASC")
    fun getIntervalsByForecastId(forecastLongId: Int): Flow<List<ForecastLongIntervalEntity>>

    /**
     * Clears intervals for every parent. Calling this together with deleteAllForecastsLong empties
     * both tables; calling only one leaves the other table's rows in place.
     */
    @Query("DELETE FROM weather_forecasts_long_intervals")
    suspend fun deleteAllIntervals()

}
