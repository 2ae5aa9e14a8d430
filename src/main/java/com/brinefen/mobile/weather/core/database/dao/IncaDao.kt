/*
 * Inserts, deletes and observes inca rows per country; the read loads each row's related maps
 * through a transaction.
 */
package com.brinefen.mobile.weather.core.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.brinefen.mobile.weather.core.database.model.IncaEntity
import com.brinefen.mobile.weather.core.database.model.IncaWithMapsEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface IncaDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(inca: IncaEntity)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(incaList: List<IncaEntity>)

    /**
     * The nullable result emits null while the country has no inca row. If several rows share the
     * country, Room returns only the first.
     */
    @Transaction
    @Query("SELECT * FROM inca WHERE country_id = :countryId")
    fun getByCountry(countryId: Long): Flow<IncaWithMapsEntity?>

    @Delete
    suspend fun delete(inca: IncaEntity)
}
