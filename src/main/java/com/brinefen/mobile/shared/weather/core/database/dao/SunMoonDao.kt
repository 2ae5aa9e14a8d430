/*
 * Reads and writes the SunMoon table. Each read method returns its result wrapped in f_2.
 */
package com.brinefen.mobile.shared.weather.core.database.dao

import Kc.f_2
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.brinefen.mobile.shared.weather.core.database.model.SunMoonEntity

@Dao
interface SunMoonDao {

    /**
     * Replace on conflict means a second insert with the same weatherLocationId overwrites the
     * stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSunMoon(sunMoon: SunMoonEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSunMoons(sunMoons: List<SunMoonEntity>)

    @Query("SELECT * FROM SunMoon")
    fun getAllSunMoons(): f_2<List<SunMoonEntity>>

    /**
     * Gives null when no row has this id.
     */
    @Query("SELECT * FROM SunMoon WHERE weatherLocationId = :weatherLocationId")
    fun getSunMoonByLocationId(weatherLocationId: String): f_2<SunMoonEntity?>
}
