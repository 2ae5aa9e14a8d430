/*
 * Room data-access interface for weather stations. Writes insert with REPLACE, and
 * replaceAllWeatherStations swaps the whole table in one transaction. The reads return Flows that
 * filter stations by country, by state, or through the weather_location_weather_station link table
 * for one location. Room re-runs a Flow query and emits a new list when its observed tables
 * change.
 */
package com.brinefen.shared.weather.impl.common.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.brinefen.shared.weather.impl.common.database.model.WeatherStationEntity
import com.brinefen.shared.weather.impl.common.database.model.WeatherStationForLocationEntity

import kotlinx.coroutines.flow.Flow

@Dao
interface WeatherStationDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertWeatherStation(entity: WeatherStationEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertWeatherStations(entities: List<WeatherStationEntity>)

    /**
     * Removes every station row with no filter. Its only use in this interface is inside
     * replaceAllWeatherStations.
     */
    @Query("DELETE FROM weather_station")
    fun deleteAllWeatherStations()

    @Transaction
    suspend fun replaceAllWeatherStations(weatherStations: List<WeatherStationEntity>) {
        // The delete and insert share the transaction, so a failed insert rolls back the delete.
        // An empty list leaves the table empty.
        deleteAllWeatherStations()
        insertWeatherStations(weatherStations)
    }

    /**
     * The IN subquery gathers the station ids linked to locationId. A station linked twice still
     * appears once, and a location with no links yields an empty list.
     */
    @Query("SELECT * FROM weather_station WHERE id IN (SELECT weather_station_id FROM weather_location_weather_station WHERE weather_location_id = :locationId)")
    fun getWeatherStationsForLocationId(locationId: String): Flow<List<WeatherStationForLocationEntity>>

    @Query("SELECT * FROM weather_station WHERE country_id = :countryId")
    fun getWeatherStationsForCountry(countryId: Long): Flow<List<WeatherStationEntity>>

    @Query("SELECT * FROM weather_station WHERE state_id = :stateId")
    fun getWeatherStationsForState(stateId: Long): Flow<List<WeatherStationEntity>>

    @Query("SELECT * FROM weather_station")
    fun getAllWeatherStations(): Flow<List<WeatherStationEntity>>
}
