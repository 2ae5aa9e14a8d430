/*
 * Room DAO for weather stations. Its read queries return Flows that emit again when the tables
 * they read change, and its writes replace rows on key conflicts. replaceAllWeatherStations clears
 * the table and reinserts inside one transaction. getWeatherStationsForLocationId joins stations
 * through the location link table to attach each station's distance and ordering for one location.
 */
package com.brinefen.mobile.shared.weather.core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RewriteQueriesToDropUnusedColumns
import androidx.room.Transaction
import com.brinefen.mobile.shared.weather.core.database.model.WeatherStationEntity
import com.brinefen.mobile.shared.weather.core.database.model.WeatherStationForLocationEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface WeatherStationDao {

    @Transaction
    suspend fun replaceAllWeatherStations(weatherStations: List<WeatherStationEntity>) {
        deleteAllWeatherStations()
        insertWeatherStations(weatherStations)
    }

    @Query("DELETE FROM weather_stations")
    fun deleteAllWeatherStations()

    @Query("SELECT * FROM weather_stations")
    fun getAllWeatherStations(): Flow<List<WeatherStationEntity>>

    /**
     * Only the columns used by WeatherStationForLocationEntity are kept from the SELECT. Results
     * come back in API order index, so link rows with indexes 2, 0, 1 list their stations as 0, 1,
     * 2.
     */
    @RewriteQueriesToDropUnusedColumns
    @Query(
        """
        SELECT weather_stations.*, weather_location_weather_station.distance_km, weather_location_weather_station.api_order_index from weather_stations 
        JOIN weather_location_weather_station ON weather_stations.id = weather_location_weather_station.weather_station_id
        JOIN weather_locations ON weather_location_weather_station.weather_location_id = weather_locations.id
        WHERE weather_locations.id = :weatherLocationId
        ORDER BY weather_location_weather_station.api_order_index ASC
        """,
    )

    fun getWeatherStationsForLocationId(weatherLocationId: String): Flow<List<WeatherStationForLocationEntity>>

    /**
     * Emits an empty list when no station has that country id, and a fresh list whenever the table
     * changes.
     */
    @Query("SELECT * FROM weather_stations WHERE country_id = :countryId")
    fun getWeatherStationsForCountry(countryId: Long): Flow<List<WeatherStationEntity>>

    @Query("SELECT * FROM weather_stations WHERE state_id = :stateId")
    fun getWeatherStationsForState(stateId: Long): Flow<List<WeatherStationEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertWeatherStation(weatherStation: WeatherStationEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertWeatherStations(weatherStations: List<WeatherStationEntity>)
}
