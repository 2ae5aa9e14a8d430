/*
 * Stores long-range forecasts for each weather location and reads them back joined with their
 * intervals. The usual write path is replaceForecasts. It clears a location's rows and inserts the
 * new list in one transaction, so observers of getForecastsLongByWeatherId never see a
 * half-replaced set.
 */
package com.brinefen.mobile.weather.core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.brinefen.mobile.weather.core.database.model.WeatherForecastLongEntity
import com.brinefen.mobile.weather.core.database.relation.WeatherForecastLongWithInterval
import kotlinx.coroutines.flow.Flow

@Dao
interface ForecastLongForWeatherDao {
    /**
     * Returns the row id Room assigns to the written row; with REPLACE, any conflicting row is
     * removed first.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertForecastLong(forecastLong: WeatherForecastLongEntity): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertForecasts(forecasts: List<WeatherForecastLongEntity>): List<Long>

    @Transaction
    suspend fun replaceForecasts(
        weatherLocationId: String,
        newEntities: List<WeatherForecastLongEntity>
    ): List<Long> {
        // Deleting first drops rows that are absent from the new list, which REPLACE alone would
        // leave behind. An empty newEntities leaves the location with no forecasts.
        deleteForecastsFromWeatherId(weatherLocationId)
        return insertForecasts(newEntities)
    }

    /**
     * Transaction keeps each forecast and its related intervals read together; rows are ordered by
     * date.
     */
    @Transaction
    @Query("SELECT * FROM weather_forecast_long_for_weather WHERE forecast_long_weather_id = :weatherLocationId ORDER BY from_date")
    fun getForecastsLongByWeatherId(weatherLocationId: String): Flow<List<WeatherForecastLongWithInterval>>

    @Query("DELETE FROM weather_forecast_long_for_weather WHERE forecast_long_weather_id = :weatherLocationId")
    suspend fun deleteForecastsFromWeatherId(weatherLocationId: String)

    @Query("DELETE FROM weather_forecast_long_for_weather")
    suspend fun deleteAllForecastsLong()
}
