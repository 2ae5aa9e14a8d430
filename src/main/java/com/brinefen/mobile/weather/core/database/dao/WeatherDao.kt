/*
 * Keeps Weather rows per weather location. The read loads the WeatherLocation row by id and lets
 * Room fill WeatherWithForecasts from it, emitting null when the id is absent.
 */
package com.brinefen.mobile.weather.core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.brinefen.mobile.weather.core.database.model.WeatherEntity
import com.brinefen.mobile.weather.core.database.relation.WeatherWithForecasts
import kotlinx.coroutines.flow.Flow

@Dao
interface WeatherDao {
    @Transaction
    @Query("SELECT * FROM WeatherLocation WHERE id = :id")
    fun getWeatherWithForecastsByWeatherLocationId(id: String): Flow<WeatherWithForecasts?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertWeather(weather: List<WeatherEntity>)

    /**
     * insertWeather never deletes, so a location's old rows stay unless this runs before the
     * insert.
     */
    @Query("DELETE FROM Weather WHERE weatherLocation_id = :id")
    suspend fun deleteWeatherWithLocationId(id: String)
}
