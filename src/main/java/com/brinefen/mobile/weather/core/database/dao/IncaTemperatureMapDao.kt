/*
 * Stores temperature maps per country. The single and list inserts overwrite conflicting rows, and
 * replaceAllByCountry swaps a country's full set atomically.
 */
package com.brinefen.mobile.weather.core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.brinefen.mobile.weather.core.database.model.IncaTemperatureMapEntity

@Dao
interface IncaTemperatureMapDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(valviTo: IncaTemperatureMapEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(valviToList: List<IncaTemperatureMapEntity>)

    @Transaction
    suspend fun replaceAllByCountry(countryId: Long, valviToList: List<IncaTemperatureMapEntity>) {
        // If the insert fails, the transaction rolls back the delete too, so the country keeps its
        // previous maps rather than ending up with none.
        deleteAllByCountry(countryId)
        insert(valviToList)
    }

    /**
     * Removes every map stored for the country.
     */
    @Query(
        """ 
        DELETE FROM inca_temperature_maps 
        WHERE country_id = :countryId 
    """,
    )
    suspend fun deleteAllByCountry(countryId: Long)
}
