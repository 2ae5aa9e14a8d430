/*
 * Reads weather stations by location, country, state or in full as Flows, and writes them with
 * replace-on-conflict inserts. replaceAllWeatherStations empties the table and reinserts the given
 * list inside one transaction, so a refresh is applied whole or not at all.
 */
package com.brinefen.mobile.weather.core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.brinefen.mobile.weather.core.database.model.WeatherStationEntity
import com.brinefen.mobile.weather.core.database.model.WeatherStationForLocationEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface WeatherStationDao {
    @Transaction
    @Query("SELECT * FROM WeatherStation WHERE weatherLocation_id = :weatherLocationId")
    fun getWeatherStationsForLocationId(weatherLocationId: String): Flow<List<WeatherStationForLocationEntity>>

    @Query("SELECT * FROM WeatherStation WHERE country_id = :countryId")
    fun getWeatherStationsForCountry(countryId: Long): Flow<List<WeatherStationEntity>>

    @Query("SELECT * FROM WeatherStation WHERE state_id = :stateId")
    fun getWeatherStationsForState(stateId: Long): Flow<List<WeatherStationEntity>>

    @Query("SELECT * FROM WeatherStation")
    fun getAllWeatherStations(): Flow<List<WeatherStationEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertWeatherStation(weatherStation: WeatherStationEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertWeatherStations(weatherStations: List<WeatherStationEntity>)

    /**
     * Clears the stations of every location, country and state, not a subset, before inserting the
     * new list.
     */
    @Transaction
    suspend fun replaceAllWeatherStations(weatherStations: List<WeatherStationEntity>) {
        deleteAllWeatherStations()
        insertWeatherStations(weatherStations)
    }

    @Query("DELETE FROM WeatherStation")
    fun deleteAllWeatherStations()
}
