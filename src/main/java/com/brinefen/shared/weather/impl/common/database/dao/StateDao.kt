/*
 * Room interface over the states table: a bulk insert that replaces on conflict, plus three reads
 * returned as Flows that query again when states changes.
 */
package com.brinefen.shared.weather.impl.common.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.brinefen.shared.weather.impl.common.database.model.StateEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface StateDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertStates(states: List<StateEntity>)

    /**
     * Emits null while no state has this id.
     */
    @Query("SELECT * FROM states WHERE id = :id")
    fun getStateById(id: Long): Flow<StateEntity?>

    /**
     * States with a NULL country_id never match, because = against NULL is not true in SQL.
     */
    @Query("SELECT * FROM states WHERE country_id = :countryId")
    fun getStatesByCountryId(countryId: Long): Flow<List<StateEntity>>

    @Query("SELECT * FROM states")
    fun getAllStates(): Flow<List<StateEntity>>
}
