/*
 * Stores the precipitation maps of each country. replaceAllByCountry is the refresh path: it swaps
 * a country's full map set in one transaction, so readers see either the old set or the new one.
 */
package com.brinefen.mobile.weather.core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.brinefen.mobile.weather.core.database.model.IncaPrecipitationMapEntity

@Dao
interface IncaPrecipitationMapDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(valviTo: IncaPrecipitationMapEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(valviToList: List<IncaPrecipitationMapEntity>)

    @Transaction
    suspend fun replaceAllByCountry(countryId: Long, valviToList: List<IncaPrecipitationMapEntity>) {
        // Clearing first removes maps that are absent from valviToList; an empty list therefore
        // leaves the country with no maps.
        deleteAllByCountry(countryId)
        insert(valviToList)
    }

    /**
     * Removes every map stored for the country.
     */
    @Query(
        """ 
        DELETE FROM inca_precipitation_maps 
        WHERE country_id = :countryId 
    """,
    )
    suspend fun deleteAllByCountry(countryId: Long)
}
