/*
 * Declares the writes for the link table between weather locations and weather stations, including
 * a transactional replace of all links for one location.
 */
package com.brinefen.mobile.shared.weather.core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.brinefen.mobile.shared.weather.core.database.model.WeatherLocationWeatherStationEntity

@Dao
public interface WeatherLocationWeatherStationDao {
    @Insert(onConflict = OnConflictStrategy.Companion.REPLACE)
    public suspend fun insert(weatherLocationWeatherStation: WeatherLocationWeatherStationEntity)

    @Insert(onConflict = OnConflictStrategy.Companion.REPLACE)
    public suspend fun insertMany(weatherLocationWeatherStations: List<WeatherLocationWeatherStationEntity?>)

    @Query("DELETE FROM weather_location_weather_station WHERE weather_location_id = :weatherLocationId")
    public suspend fun deleteAllForWeatherLocationId(weatherLocationId: String)

    @Transaction
    public suspend fun replaceAllForWeatherLocationId(
        weatherLocationId: String,
        weatherLocationWeatherStations: List<WeatherLocationWeatherStationEntity>,
    ) {
        deleteAllForWeatherLocationId(weatherLocationId)
        insertMany(weatherLocationWeatherStations)
    }
}
