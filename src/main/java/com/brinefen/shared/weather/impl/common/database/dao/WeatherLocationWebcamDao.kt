/*
 * Room data-access interface for weather-location-to-webcam links. It has a bulk REPLACE insert
 * and a delete keyed by location. replaceAllWebcamsForWeatherLocationId runs both in one
 * transaction, so readers never see a half-replaced set.
 */
package com.brinefen.shared.weather.impl.common.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.brinefen.shared.weather.impl.common.database.model.WeatherLocationWebcamEntity

@Dao
interface WeatherLocationWebcamDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMany(entities: List<WeatherLocationWebcamEntity>)

    @Query("DELETE FROM weather_location_webcam WHERE weather_location_id = :weatherLocationId")
    suspend fun deleteAllForWeatherLocationId(weatherLocationId: String)

    @Transaction
    suspend fun replaceAllWebcamsForWeatherLocationId(weatherLocationId: String, items: List<WeatherLocationWebcamEntity>) {
        // Old rows go first so that webcams absent from items disappear. An empty items list
        // clears the location.
        deleteAllForWeatherLocationId(weatherLocationId)
        insertMany(items)
    }
}
