/*
 * Declares database access to the long-range forecasts of a weather location. Reads return each
 * forecast together with its related interval data, and replaceForecasts swaps a location's whole
 * forecast set in one step.
 */
package com.brinefen.shared.weather.impl.common.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.brinefen.shared.weather.impl.common.database.model.WeatherForecastLongEntity
import com.brinefen.shared.weather.impl.common.database.relation.WeatherForecastLongWithInterval
import kotlinx.coroutines.flow.Flow

@Dao
interface ForecastLongForWeatherDao {
    /**
     * The transaction makes the forecast rows and their related rows come from the same database
     * state. Results are sorted by timestamp.
     */
    @Transaction
    @Query("select * from weather_forecast_long where weather_location_id = :weatherId order by timestamp")
    fun getForecastsLongByWeatherId(weatherId: String): Flow<List<WeatherForecastLongWithInterval>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertForecasts(entities: List<WeatherForecastLongEntity>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertForecastLong(entity: WeatherForecastLongEntity): Long

    @Query("delete FROM weather_forecast_long WHERE weather_location_id = :weatherId")
    suspend fun deleteForecastsFromWeatherId(weatherId: String)

    /**
     * The delete and the insert share one transaction, so a failing insert also undoes the delete.
     * The method returns the inserted row ids in list order.
     */
    @Transaction
    suspend fun replaceForecasts(
        weatherId: String,
        list: List<WeatherForecastLongEntity>,
    ): List<Long> {
        deleteForecastsFromWeatherId(weatherId)
        return insertForecasts(list)
    }

    @Query("DELETE FROM weather_forecast_long")
    suspend fun deleteAllForecastsLong()
}
