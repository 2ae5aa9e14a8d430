/*
 * Declares how incas rows are read and written: one country's row is streamed together with its
 * four related lists, and rows are inserted with replace on conflict, or deleted.
 */
package com.brinefen.mobile.shared.weather.core.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.brinefen.mobile.shared.weather.core.database.model.IncaEntity
import com.brinefen.mobile.shared.weather.core.database.model.IncaWithMapsEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface IncaDao {

    /**
     * The Flow emits null while no incas row has this country id.
     */
    @Query("SELECT * FROM incas WHERE country_id = :countryId")
    fun getByCountry(countryId: Long): Flow<IncaWithMapsEntity?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(inca: IncaEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(incaList: List<IncaEntity>)

    @Delete
    suspend fun delete(inca: IncaEntity)

}
