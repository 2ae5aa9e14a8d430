/*
 * Keeps the temperature color table per country and swaps a country's entries out in one step.
 */
package com.brinefen.shared.weather.impl.incaRadar.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.brinefen.shared.weather.impl.incaRadar.data.db.model.IncaTemperatureColorEntity

@Dao
interface IncaTemperatureColorTableDao {

    /**
     * REPLACE overwrites any row whose key already exists.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entities: List<IncaTemperatureColorEntity>)

    @Query("DELETE FROM inca_temperature_colors WHERE country_id = :countryId")
    suspend fun deleteAllByCountry(countryId: Long)

    /**
     * Delete then insert run in one transaction, so a failure keeps the old colors, and an empty
     * list just clears the country.
     */
    @Transaction
    suspend fun replaceAllByCountry(
        countryId: Long,
        entities: List<IncaTemperatureColorEntity>,
    ) {
        deleteAllByCountry(countryId)
        insert(entities)
    }
}
