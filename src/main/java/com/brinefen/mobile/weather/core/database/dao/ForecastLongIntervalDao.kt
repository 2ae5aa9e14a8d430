/*
 * Writes and observes the intervals that belong to a long forecast, keyed by forecast_long_id.
 * There is no combined replace here, so removing stale intervals for a forecast takes a separate
 * call to deleteIntervalFromForecastIdId.
 */
package com.brinefen.mobile.weather.core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.brinefen.mobile.weather.core.database.model.ForecastLongIntervalEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface ForecastLongIntervalDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertInterval(interval: ForecastLongIntervalEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertIntervals(intervals: List<ForecastLongIntervalEntity>)

    /**
     * Emits a new list whenever the intervals table changes; an id with no intervals yields an
     * empty list.
     */
    @Query("SELECT * FROM forecast_long_intervals WHERE forecast_long_id = :forecastLongId")
    fun getIntervalsByForecastId(forecastLongId: Int): Flow<List<ForecastLongIntervalEntity>>

    @Query("DELETE FROM forecast_long_intervals WHERE forecast_long_id = :forecastLongId")
    suspend fun deleteIntervalFromForecastIdId(forecastLongId: Int)

    @Query("DELETE FROM forecast_long_intervals")
    suspend fun deleteAllIntervals()
}
