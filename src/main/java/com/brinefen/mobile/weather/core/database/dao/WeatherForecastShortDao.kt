/*
 * Manages the short forecast rows of each weather location. One Flow reads a location's rows
 * ordered by day, and replaceForecasts swaps a location's set by deleting and then inserting in
 * one transaction.
 */
package com.brinefen.mobile.weather.core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.brinefen.mobile.weather.core.database.model.WeatherForecastShortEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface WeatherForecastShortDao {

    @Query(
        """
        SELECT *
        FROM WeatherForecastShort
        WHERE weatherLocation_id = :weatherLocationId
        ORDER BY day
    """
    )
    fun getForecastsShortByWeatherId(weatherLocationId: String): Flow<List<WeatherForecastShortEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertForecastShort(forecastShort: WeatherForecastShortEntity): Unit

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertForecasts(forecasts: List<WeatherForecastShortEntity>): Unit

    /**
     * Only rows whose weatherLocation_id equals weatherLocationId are deleted. newEntities are
     * inserted as given, whatever location they carry, and a throw during the insert rolls the
     * delete back.
     */
    @Transaction
    suspend fun replaceForecasts(weatherLocationId: String, newEntities: List<WeatherForecastShortEntity>) {
        deleteForecastsFromWeatherId(weatherLocationId)
        insertForecasts(newEntities)
    }

    /**
     * Removes the short forecasts of every location at once.
     */
    @Query("DELETE FROM WeatherForecastShort")
    suspend fun deleteAllForecastsShort(): Unit

    @Query("DELETE FROM `WeatherForecastShort` WHERE weatherLocation_id = :weatherLocationId")
    suspend fun deleteForecastsFromWeatherId(weatherLocationId: String): Unit
}
