/*
 * Keeps the weatherlocationwebcam link rows of each weather location. It offers a per-location
 * delete-then-insert replacement and the two steps it is built from.
 */
package com.brinefen.mobile.weather.core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.brinefen.mobile.weather.core.database.model.WeatherLocationWebcamEntity

@Dao
interface WeatherLocationWebcamDao {
    /**
     * Both steps commit together, and an empty list simply clears the location's webcams.
     */
    @Transaction
    suspend fun replaceAllWebcamsForWeatherLocationId(
        weatherLocationId: String,
        weatherLocationWebcams: List<WeatherLocationWebcamEntity>
    ) {
        deleteAllForWeatherLocationId(weatherLocationId)
        insertMany(weatherLocationWebcams)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMany(webcams: List<WeatherLocationWebcamEntity>)

    @Query("DELETE FROM weatherlocationwebcam WHERE weatherLocation_id = :weatherLocationId")
    suspend fun deleteAllForWeatherLocationId(weatherLocationId: String)
}
