/*
 * Room interface over weather_location, keyed by the string ubication_id. It offers inserts that
 * replace on conflict, Flow lookups by id, a text search, favorite listings and deletes by entity,
 * by id or by id list.
 */
package com.brinefen.shared.weather.impl.common.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.brinefen.shared.weather.impl.common.database.model.WeatherLocationEntity
import com.brinefen.shared.weather.impl.common.database.relation.WeatherLocationWithState
import kotlinx.coroutines.flow.Flow

@Dao
interface WeatherLocationDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertWeatherLocations(weatherLocations: List<WeatherLocationEntity>)

    /**
     * Ids with no stored location are simply missing from the result, and the output is not
     * ordered to match ids.
     */
    @Transaction
    @Query("SELECT * FROM weather_location WHERE ubication_id IN (:ids)")
    fun getWeatherLocationsByIds(ids: List<String>): Flow<List<WeatherLocationEntity>>

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertWeatherLocation(weatherLocations: WeatherLocationEntity)

    @Query("SELECT * FROM weather_location WHERE ubication_id = :id")
    fun getWeatherLocationById(id: String): Flow<WeatherLocationEntity?>

    @Transaction
    @Query("SELECT * FROM weather_location LEFT JOIN states ON weather_location.state_id = states.id WHERE ubication_id = :id")
    fun getWeatherLocationWithStateById(id: String): Flow<WeatherLocationWithState?>

    /**
     * query is used as a LIKE pattern exactly as passed, so callers must add any % wildcards. Only
     * rows with a NULL brinefen_id are searched, matching on any of the four name and region
     * columns.
     */
    @Transaction
    @Query("SELECT * FROM weather_location WHERE brinefen_id IS NULL AND (name LIKE :query OR region LIKE :query OR nameTarget LIKE :query OR regionTarget LIKE :query) ORDER BY name ASC")
    fun searchWeatherLocations(query: String): Flow<List<WeatherLocationEntity>>

    /**
     * A bound check is skipped when its min argument is null. For example, latMin = null, lonMin =
     * 10 and lonMax = 12 return every favorite with lon from 10 to 12 at any latitude. BETWEEN
     * includes both ends.
     */
    @Query(
        """
        SELECT * FROM weather_location
        WHERE type = 'favorite'
          AND (:latMin IS NULL OR lat BETWEEN :latMin AND :latMax)
          AND (:lonMin IS NULL OR lon BETWEEN :lonMin AND :lonMax)
        """,
    )
    fun getAllNearbyWeatherLocations(
        latMin: Float?,
        lonMin: Float?,
        latMax: Float?,
        lonMax: Float?,
    ): Flow<List<WeatherLocationEntity>>

    /**
     * Sorts favorites by position, and by name when positions are equal.
     */
    @Query("SELECT * FROM weather_location WHERE type = 'favorite' ORDER BY position ASC, name ASC")
    fun getAllWeatherLocations(): Flow<List<WeatherLocationEntity>>

    @Delete
    suspend fun deleteWeatherLocation(weatherLocation: WeatherLocationEntity)

    @Query("DELETE FROM weather_location WHERE ubication_id = :id")
    suspend fun deleteWeatherLocationById(id: String)

    @Query("DELETE FROM weather_location WHERE ubication_id IN (:ids)")
    suspend fun deleteWeatherLocationsByIds(ids: List<String>)
}
