/*
 * Stores and removes INCA rows in the incas table and streams one country's row, with its related
 * data, as a Flow.
 */
package com.brinefen.shared.weather.impl.incaRadar.data.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.brinefen.shared.weather.impl.incaRadar.data.db.model.IncaEntity
import com.brinefen.shared.weather.impl.incaRadar.data.db.model.IncaWithMapsEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface IncaDao {

    /**
     * On a key conflict the existing row is kept and this insert is skipped.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(entity: IncaEntity)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertMany(entities: List<IncaEntity>)

    @Delete
    suspend fun delete(entity: IncaEntity)

    /**
     * Emits null when the country has no row.
     */
    @Transaction
    @Query("SELECT * FROM incas WHERE country_id = :countryId")
    fun getByCountry(countryId: Long): Flow<IncaWithMapsEntity?>
}
