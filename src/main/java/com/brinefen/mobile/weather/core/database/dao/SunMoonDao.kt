/*
 * Stores and observes SunMoon rows, each tied to a weather location through weatherLocation_id.
 * Reads are Flows that re-emit on table changes, and inserts replace conflicting rows.
 */
package com.brinefen.mobile.weather.core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.brinefen.mobile.weather.core.database.model.SunMoonEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface SunMoonDao {

    @Query("SELECT * FROM SunMoon")
    fun getAllSunMoons(): Flow<List<SunMoonEntity>>

    @Query("SELECT * FROM SunMoon WHERE weatherLocation_id = :weatherLocationId")
    fun getSunMoonByLocationId(weatherLocationId: String): Flow<SunMoonEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSunMoon(sunMoon: SunMoonEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSunMoons(sunMoons: List<SunMoonEntity>)
}
