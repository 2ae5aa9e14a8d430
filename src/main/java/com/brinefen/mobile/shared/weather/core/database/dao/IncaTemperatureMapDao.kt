/*
 * Room data-access interface for temperature map rows. It offers a single insert and a list insert
 * that both replace on conflict, a delete of all rows for one country, and a transactional replace
 * that chains that delete with the list insert.
 */
package com.brinefen.mobile.shared.weather.core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.brinefen.mobile.shared.weather.core.database.model.IncaTemperatureMapEntity

@Dao
interface IncaTemperatureMapDao {

    @Insert(onConflict = OnConflictStrategy.Companion.REPLACE)
    suspend fun insert(valviTo: IncaTemperatureMapEntity)

    @Insert(onConflict = OnConflictStrategy.Companion.REPLACE)
    suspend fun insert(valviToList: List<IncaTemperatureMapEntity>)

    @Query("DELETE FROM inca_temperature_maps WHERE country_id = :countryId")
    suspend fun deleteAllByCountry(countryId: Long)

    @Transaction
    suspend fun replaceAllByCountry(countryId: Long, valviToList: List<IncaTemperatureMapEntity>) {
        // The replace uses only the list overload. If either step fails, the transaction rolls
        // back both.
        deleteAllByCountry(countryId)
        insert(valviToList)
    }
}
