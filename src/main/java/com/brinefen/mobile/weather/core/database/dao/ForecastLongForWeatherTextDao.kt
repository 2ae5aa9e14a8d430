/*
 * Keeps the long forecast rows attached to one text forecast. replaceForecasts swaps the whole set
 * atomically by deleting that id's rows before inserting the new ones.
 */
package com.brinefen.mobile.weather.core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.brinefen.mobile.weather.core.database.model.WeatherTextForecastLongEntity

@Dao
interface ForecastLongForWeatherTextDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertForecastLong(forecastLong: WeatherTextForecastLongEntity): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertForecasts(forecasts: List<WeatherTextForecastLongEntity>): List<Long>

    @Transaction
    suspend fun replaceForecasts(
        textForecastId: Long,
        newEntities: List<WeatherTextForecastLongEntity>
    ): List<Long> {
        // The delete comes before the insert so that entries missing from newEntities do not
        // survive. The returned list holds one row id per inserted entity.
        deleteAllForecastsLongForId(textForecastId)
        return insertForecasts(newEntities)
    }

    @Query("DELETE FROM weather_text_forecast_longs WHERE weather_text_forecast_id = :textForecastId")
    suspend fun deleteAllForecastsLongForId(textForecastId: Long)
}
