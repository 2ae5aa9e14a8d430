/*
 * Room interface for weather_forecasts_short rows keyed by weather_id. replaceForecasts swaps the
 * forecast set of one weather id in a single transaction.
 */
package com.brinefen.shared.weather.impl.common.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.brinefen.shared.weather.impl.common.database.model.WeatherForecastShortEntity

@Dao
interface WeatherForecastShortDao {
    @Query("DELETE FROM weather_forecasts_short WHERE weather_id = :weatherId")
    suspend fun deleteForecastsFromWeatherId(weatherId: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertForecasts(forecasts: List<WeatherForecastShortEntity>)

    /**
     * The delete touches only rows for weatherId, so forecasts of other weather ids survive.
     * Entries in the list that carry a different weather_id are still inserted.
     */
    @Transaction
    suspend fun replaceForecasts(weatherId: String, forecasts: List<WeatherForecastShortEntity>) {
        deleteForecastsFromWeatherId(weatherId)
        insertForecasts(forecasts)
    }
}
