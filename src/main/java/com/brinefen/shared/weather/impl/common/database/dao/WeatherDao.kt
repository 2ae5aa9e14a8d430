/*
 * Room interface for the weather table joined with weather_location on weather_location_id =
 * ubication_id. Reads return WeatherWithForecasts results as Flows; writes are a bulk insert that
 * replaces on conflict and a delete per location.
 */
package com.brinefen.shared.weather.impl.common.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.brinefen.shared.weather.impl.common.database.model.WeatherEntity
import com.brinefen.shared.weather.impl.common.database.relation.WeatherWithForecasts
import kotlinx.coroutines.flow.Flow

@Dao
interface WeatherDao {

    /**
     * Because of the inner join, a weather row whose location is missing from weather_location is
     * not returned, and the Flow then emits null.
     */
    @Query("SELECT * FROM weather JOIN weather_location ON weather.weather_location_id = weather_location.ubication_id WHERE weather.weather_location_id = :weatherLocationId")
    fun getWeatherWithForecastsByWeatherLocationId(
        weatherLocationId: String,
    ): Flow<WeatherWithForecasts?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertWeather(weathers: List<WeatherEntity>)

    @Transaction
    @Query("SELECT * FROM weather JOIN weather_location ON weather.weather_location_id = weather_location.ubication_id WHERE weather_location_id IN (:ids)")
    fun getWeatherWithForecastsByIds(ids: List<String>): Flow<List<WeatherWithForecasts>>

    /**
     * Removes only the weather rows for this location and leaves the weather_location row in
     * place.
     */
    @Query("DELETE FROM weather WHERE weather_location_id = :locationId")
    suspend fun deleteWeatherWithLocationId(locationId: String)
}
