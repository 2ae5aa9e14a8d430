/*
 * Declares two Room writes that store weather-station-to-federal-state mappings, where a
 * conflicting row is replaced rather than skipped or failing.
 */
package com.brinefen.mobile.shared.weather.core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import com.brinefen.mobile.shared.weather.core.database.model.FederalStateWeatherStationEntity

@Dao
interface FederalStateWeatherStationDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMany(weatherStationStateMappings: List<FederalStateWeatherStationEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(weatherLocationWeatherStation: FederalStateWeatherStationEntity)
}
