/*
 * Stores and reads current forecasts by location id: upsert inserts or updates on key conflict,
 * the Flow emits the matching row or null and re-emits on changes, and delete removes that id's
 * rows.
 */
package com.brinefen.mobile.shared.weather.core.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import com.brinefen.mobile.shared.weather.core.database.model.ForecastCurrentEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface ForecastCurrentDao {

    @Upsert
    suspend fun insertForecastCurrent(forecastCurrent: ForecastCurrentEntity)

    @Query("SELECT * FROM forecast_current WHERE location_id = :weatherLocationId")
    fun getForecastCurrentByLocationId(weatherLocationId: String): Flow<ForecastCurrentEntity?>

    @Query("DELETE FROM forecast_current WHERE location_id = :weatherLocationId")
    suspend fun deleteForecastCurrentByLocationId(weatherLocationId: String)
}
