/*
 * Writes temperature map rows and swaps out all of one country's maps in a single transaction.
 */
package com.brinefen.shared.weather.impl.incaRadar.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.brinefen.shared.weather.impl.incaRadar.data.db.model.IncaTemperatureMapEntity

@Dao
interface IncaTemperatureMapDao {

    /**
     * REPLACE overwrites any row whose key already exists.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: IncaTemperatureMapEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMany(entities: List<IncaTemperatureMapEntity>)

    @Query("DELETE FROM inca_temperature_maps WHERE country_id = :countryId")
    suspend fun deleteAllByCountry(countryId: Long)

    /**
     * Deleting first drops maps missing from the new list, and the transaction rolls both steps
     * back on failure. An empty list leaves the country with no maps.
     */
    @Transaction
    suspend fun replaceAllByCountry(
        countryId: Long,
        entities: List<IncaTemperatureMapEntity>,
    ) {
        deleteAllByCountry(countryId)
        insertMany(entities)
    }
}
