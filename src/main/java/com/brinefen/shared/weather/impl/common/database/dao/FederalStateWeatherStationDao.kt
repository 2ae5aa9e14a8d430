/*
 * Declares write-only Room access for FederalStateWeatherStationEntity rows: a single insert and a
 * list insert, both replacing any row they conflict with.
 */
package com.brinefen.shared.weather.impl.common.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import com.brinefen.shared.weather.impl.common.database.model.FederalStateWeatherStationEntity

@Dao
interface FederalStateWeatherStationDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: FederalStateWeatherStationEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMany(items: List<FederalStateWeatherStationEntity>)

}
