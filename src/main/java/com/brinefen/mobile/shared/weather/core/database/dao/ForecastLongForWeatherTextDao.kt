/*
 * Writes and clears the long forecast rows that belong to one weather text forecast, keyed by the
 * weather_text_forecast_id column.
 */
package com.brinefen.mobile.shared.weather.core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.brinefen.mobile.shared.weather.core.database.model.WeatherTextForecastLongEntity

@Dao
interface ForecastLongForWeatherTextDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertForecastLong(forecastLong: WeatherTextForecastLongEntity): Long

    /**
     * Room returns one row id per entity, in the same order as the input list.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertForecasts(forecasts: List<WeatherTextForecastLongEntity>): List<Long>

    @Query("DELETE FROM weather_text_forecast_longs WHERE weather_text_forecast_id = :textForecastId")
    suspend fun deleteAllForecastsLongForId(textForecastId: Long)

    /**
     * Room runs the delete and the insert in one transaction, so a failed insert rolls the delete
     * back. An empty list clears that id's rows and returns an empty list.
     */
    @Transaction
    suspend fun replaceForecasts(
        textForecastId: Long,
        newEntities: List<WeatherTextForecastLongEntity>,
    ): List<Long> {
        // Delete all old entries first
        deleteAllForecastsLongForId(textForecastId)

        // Insert new entries
        return insertForecasts(newEntities)
    }
}
