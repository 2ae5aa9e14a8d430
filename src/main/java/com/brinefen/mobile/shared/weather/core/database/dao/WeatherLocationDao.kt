/*
 * Declares the queries and writes that Room runs against the weather_locations table. Reads return
 * Flows that emit again when the table changes, and writes are suspend functions. Inserts replace
 * any row with the same primary key, and deletes work either by entity or by id.
 */
package com.brinefen.mobile.shared.weather.core.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.brinefen.mobile.shared.weather.core.database.model.WeatherLocationEntity
import com.brinefen.mobile.shared.weather.core.database.relation.WeatherLocationWithState
import kotlinx.coroutines.flow.Flow

@Dao
public interface WeatherLocationDao {
    @Query("SELECT * FROM weather_locations")
    public fun getAllWeatherLocations(): Flow<List<WeatherLocationEntity>>

    @Transaction
    @Query("SELECT * FROM weather_locations WHERE id = :id")
    public fun getWeatherLocationWithStateById(id: String): Flow<WeatherLocationWithState?>

    @Query("SELECT * FROM weather_locations WHERE id = :id")
    public fun getWeatherLocationById(id: String): Flow<WeatherLocationEntity?>

    /**
     * The list is expanded into one placeholder per id; ids with no matching row are simply
     * missing from the result.
     */
    @Query("SELECT * FROM weather_locations WHERE id IN (:ids)")
    public fun getWeatherLocationsByIds(ids: List<String>): Flow<List<WeatherLocationEntity>>

    /**
     * Matches the query as a substring of name, country code or post code. It ranks name-prefix
     * matches first, other name matches second and code-only matches last, with ties sorted by
     * name. For "ber", "Bergen" ranks 1, "Oberstdorf" ranks 2, and a location matched only by its
     * post code ranks 3. SQLite LIKE ignores ASCII case, so "BER" gives the same order.
     */
    @Query(
        """
                                    SELECT *
                                    FROM weather_locations
                                    WHERE name LIKE '%' || :query || '%'
                                        OR country_code LIKE '%' || :query || '%'
                                        OR post_code LIKE '%' || :query || '%'
                                    ORDER BY 
                                        CASE 
                                            WHEN name LIKE :query || '%' THEN 1
                                            WHEN name LIKE '%' || :query || '%' THEN 2
                                            ELSE 3
                                        END, name
                                """,
    )
    public fun searchWeatherLocations(query: String): Flow<List<WeatherLocationEntity>>

    /**
     * Get nearby weather locations, within a rectangular bounding box
     */
    @Query(
        "SELECT * FROM weather_locations WHERE latitude BETWEEN :latTopLeft AND :latBottomRight AND longitude BETWEEN :longTopLeft AND :longBottomRight",
    )
    /**
     * BETWEEN is inclusive and returns nothing when its first bound exceeds the second, so
     * latTopLeft and longTopLeft must be the smaller values. A null bound also returns no rows.
     */
    public fun getAllNearbyWeatherLocations(
        latTopLeft: Float?,
        longTopLeft: Float?,
        latBottomRight: Float?,
        longBottomRight: Float?,
    ): Flow<List<WeatherLocationEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public suspend fun insertWeatherLocation(weatherLocation: WeatherLocationEntity)

    @Delete
    public suspend fun deleteWeatherLocation(weatherLocation: WeatherLocationEntity)

    @Query("DELETE FROM weather_locations where id = :id")
    public suspend fun deleteWeatherLocationById(id: String)

    /**
     * An empty id list matches nothing and deletes no rows.
     */
    @Query("DELETE FROM weather_locations where id in (:ids)")
    public suspend fun deleteWeatherLocationsByIds(ids: List<String>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public suspend fun insertWeatherLocations(weatherLocations: List<WeatherLocationEntity>)
}
