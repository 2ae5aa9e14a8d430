/*
 * Gives Room access to State rows. Reads list all states, one by id or those of a country_id, and
 * inserts overwrite rows with a conflicting key.
 */
package com.brinefen.mobile.weather.core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.brinefen.mobile.weather.core.database.model.StateEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface StateDao {
    @Query("SELECT * FROM State")
    fun getAllStates(): Flow<List<StateEntity>>

    /**
     * Emits null while no State has this id, and re-emits once one is inserted.
     */
    @Query("SELECT * FROM State WHERE id = :id")
    fun getStateById(id: Long): Flow<StateEntity?>

    @Query("SELECT * FROM State WHERE country_id = :countryId")
    fun getStatesByCountryId(countryId: Long): Flow<List<StateEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertState(state: StateEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertStates(states: List<StateEntity>)
}
