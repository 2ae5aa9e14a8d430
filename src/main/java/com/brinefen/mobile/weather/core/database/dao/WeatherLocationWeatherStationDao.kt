/*
 * Maintains the link rows between a weather location and its weather stations in the
 * weatherlocationweatherstation table.
 */
package com.brinefen.mobile.weather.core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.brinefen.mobile.weather.core.database.model.WeatherLocationWeatherStationEntity

@Dao
interface WeatherLocationWeatherStationDao {
    /**
     * Deletes all links of weatherLocationId and inserts the new list in one transaction, so a
     * failed insert leaves the old links in place. The delete must come first, or the fresh links
     * would be removed.
     */
    @Transaction
    suspend fun replaceAllForWeatherLocationId(
        weatherLocationId: String,
        weatherLocationWeatherStations: List<WeatherLocationWeatherStationEntity>
    ) {
        deleteAllForWeatherLocationId(weatherLocationId)
        insertMany(weatherLocationWeatherStations)
    }

    @Query("DELETE FROM weatherlocationweatherstation WHERE weatherLocation_id = :weatherLocationId")
    suspend fun deleteAllForWeatherLocationId(weatherLocationId: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMany(weatherLocationWeatherStations: List<WeatherLocationWeatherStationEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(weatherLocationWeatherStation: WeatherLocationWeatherStationEntity)
}
