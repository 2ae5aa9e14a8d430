/*
 * Declares access to the intervals of long-range forecasts, grouped by forecast_id. It offers a
 * Flow of one forecast's intervals, inserts that replace on conflict, and deletes for one forecast
 * or for the whole table.
 */
package com.brinefen.shared.weather.impl.common.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.brinefen.shared.weather.impl.common.database.model.ForecastLongIntervalEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface ForecastLongIntervalDao {
    @Query("select * from weather_forecast_long_interval WHERE forecast_id = :forecastId")
    fun getIntervalsByForecastId(forecastId: Int): Flow<List<ForecastLongIntervalEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertIntervals(intervals: List<ForecastLongIntervalEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertInterval(interval: ForecastLongIntervalEntity)

    /**
     * This delete is not in a transaction with insertIntervals, so a delete followed by a
     * re-insert happens as two separate writes.
     */
    @Query("DELETE FROM weather_forecast_long_interval WHERE forecast_id = :forecastId")
    suspend fun deleteIntervalFromForecastIdId(forecastId: Int)

    @Query("DELETE FROM weather_forecast_long_interval")
    suspend fun deleteAllIntervals()
}
