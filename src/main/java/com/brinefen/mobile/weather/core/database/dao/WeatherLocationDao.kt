/*
 * Queries and edits the WeatherLocation table: lookups by id or id list, a bounding-box filter, a
 * name search, and relation reads. Room assembles the relation reads under @Transaction, so a
 * location and its linked rows are read together. Every read is a Flow that re-emits when the
 * tables it touches change.
 */
package com.brinefen.mobile.weather.core.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.brinefen.mobile.weather.core.database.model.WeatherLocationEntity
import com.brinefen.mobile.weather.core.database.relation.WeatherLocationWithForecasts
import com.brinefen.mobile.weather.core.database.relation.WeatherLocationWithState
import kotlinx.coroutines.flow.Flow

@Dao
interface WeatherLocationDao {

    @Query("SELECT * FROM WeatherLocation WHERE id = :id")
    fun getWeatherLocationById(id: String): Flow<WeatherLocationEntity?>

    @Query(
        """
        SELECT l.*
        FROM WeatherLocation AS l
        WHERE id IN (:ids)
    """
    )
    fun getWeatherLocationsByIds(ids: List<String>): Flow<List<WeatherLocationEntity>>

    @Query("SELECT * FROM WeatherLocation")
    fun getAllWeatherLocations(): Flow<List<WeatherLocationEntity>>

    /**
     * A null bound switches its side off, and the other bounds use strict comparisons. With top
     * 50, bottom 45, left 5 and right 10, a location at (47, 7) passes but one at latitude 50 does
     * not. GROUP BY latitude, longitude keeps one row per coordinate pair, taken from any one of
     * the locations that share it.
     */
    @Query(
        """
        SELECT l.*
        FROM WeatherLocation AS l
        WHERE (:latTopLeft IS NULL OR l.latitude < :latTopLeft)
          AND (:longTopLeft IS NULL OR l.longitude > :longTopLeft)
          AND (:latBottomRight IS NULL OR l.latitude > :latBottomRight)
          AND (:longBottomRight IS NULL OR l.longitude < :longBottomRight)
        GROUP BY l.latitude, l.longitude
    """
    )
    fun getAllNearbyWeatherLocations(
        latTopLeft: Float?,
        longTopLeft: Float?,
        latBottomRight: Float?,
        longBottomRight: Float?
    ): Flow<List<WeatherLocationEntity>>

    /**
     * Matches the query anywhere in the name. Names that begin with it sort first, then higher
     * population comes first within each group.
     */
    @Query(
        """
        SELECT *
        FROM WeatherLocation 
        WHERE name LIKE '%' || :query || '%'
        ORDER BY CASE WHEN name LIKE :query || '%' THEN 0 ELSE 1 END, population DESC
    """
    )
    fun searchWeatherLocations(query: String): Flow<List<WeatherLocationEntity>>

    @Transaction
    @Query("SELECT *  FROM WeatherLocation WHERE id IN (:ids)")
    fun getWeatherLocationsWithForecastsByIds(ids: List<String>): Flow<List<WeatherLocationWithForecasts>>


    @Transaction
    @Query("SELECT *  FROM WeatherLocation WHERE id = :id")
    fun getWeatherLocationWithForecastsById(id: String): Flow<WeatherLocationWithForecasts?>

    @Transaction
    @Query("SELECT *  FROM WeatherLocation WHERE id = :id")
    fun getWeatherLocationWithStateById(id: String): Flow<WeatherLocationWithState?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertWeatherLocations(weatherLocations: List<WeatherLocationEntity>)


    @Delete
    suspend fun deleteWeatherLocation(weatherLocation: WeatherLocationEntity): Unit
    @Query("DELETE FROM WeatherLocation WHERE id = :id" )
    suspend fun deleteWeatherLocationById(id: String): Unit

    /**
     * Deletes every location whose id is not in ids, keeping only those listed. An empty list
     * removes all locations.
     */
    @Query(
        """
        DELETE FROM WeatherLocation
        WHERE id NOT IN (:ids)  
        """
    )
    suspend fun deleteWeatherLocationsByIds(ids: List<String>): Unit
}
