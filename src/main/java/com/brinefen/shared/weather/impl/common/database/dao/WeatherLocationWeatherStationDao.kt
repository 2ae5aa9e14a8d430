/*
 * Room data-access interface for the rows that link a weather location to weather stations.
 * Inserts overwrite rows that conflict on the table's key. replaceAllForWeatherLocationId deletes
 * and re-inserts inside one transaction, so a location's station set is swapped as a whole.
 */
package com.brinefen.shared.weather.impl.common.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.brinefen.shared.weather.impl.common.database.model.WeatherLocationWeatherStationEntity

@Dao
interface WeatherLocationWeatherStationDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: WeatherLocationWeatherStationEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMany(entities: List<WeatherLocationWeatherStationEntity>)

    @Query("DELETE FROM weather_location_weather_station WHERE weather_location_id = :weatherLocationId")
    suspend fun deleteAllForWeatherLocationId(weatherLocationId: String)

    @Transaction
    suspend fun replaceAllForWeatherLocationId(weatherLocationId: String, items: List<WeatherLocationWeatherStationEntity>) {
        // Deleting first removes links missing from items. An empty items list leaves the location
        // with no stations.
        deleteAllForWeatherLocationId(weatherLocationId)
        insertMany(items)
    }
}
