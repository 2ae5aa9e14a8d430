/*
 * Replaces a location's webcam list as one unit. The transactional default method deletes every
 * row for the location id and then inserts the new list, so readers never see a mix of old and new
 * rows.
 */
package com.brinefen.mobile.shared.weather.core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.brinefen.mobile.shared.weather.core.database.model.WeatherLocationWebcamEntity

@Dao
interface WeatherLocationWebcamDao {

    @Transaction
    suspend fun replaceAllWebcamsForWeatherLocationId(
        weatherLocationId: String,
        weatherLocationWebcams: List<WeatherLocationWebcamEntity>,
    ) {
        deleteAllForWeatherLocationId(weatherLocationId)
        // An empty list leaves the location with no webcams. Rows that clash on the key are
        // overwritten rather than failing the insert.
        insertMany(weatherLocationWebcams)
    }

    @Query("DELETE FROM weather_location_webcam WHERE weather_location_id = :weatherLocationId")
    suspend fun deleteAllForWeatherLocationId(weatherLocationId: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMany(webcams: List<WeatherLocationWebcamEntity>)
}
