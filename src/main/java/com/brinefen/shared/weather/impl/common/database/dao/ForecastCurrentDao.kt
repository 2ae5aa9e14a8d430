/*
 * Declares Room access to forecast_current rows keyed by locationId. Reads return a Flow that
 * emits the row, or null when none exists, and re-emits as the table changes. Inserts replace a
 * conflicting row, and deletes remove a location's rows.
 */
package com.brinefen.shared.weather.impl.common.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.brinefen.shared.weather.impl.common.database.model.ForecastCurrentEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface ForecastCurrentDao {

    @Query("SELECT * FROM forecast_current WHERE locationId=:locationId")
    fun getForecastCurrentByLocationId(locationId: String): Flow<ForecastCurrentEntity?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertForecastCurrent(forecastCurrentEntity: ForecastCurrentEntity)

    /**
     * Deleting an unknown locationId affects no rows.
     */
    @Query("DELETE FROM forecast_current WHERE locationId=:locationId")
    suspend fun deleteForecastCurrentByLocationId(locationId: String)

}
