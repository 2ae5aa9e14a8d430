/*
 * Stores weather text forecasts and reads each one together with its long forecast rows.
 * replaceAll rebuilds the whole table inside one transaction.
 */
package com.brinefen.mobile.shared.weather.core.database.dao

import kotlinx.coroutines.flow.Flow
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.brinefen.mobile.shared.weather.core.database.model.WeatherTextForecastEntity
import com.brinefen.mobile.shared.weather.core.database.relation.WeatherTextForecastWithForecastsLong

@Dao
interface WeatherTextForecastDao {
    /**
     * Rows with id 0 get a generated key. The returned row ids follow the input order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(weatherTextForecasts: List<WeatherTextForecastEntity>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(weatherTextForecast: WeatherTextForecastEntity)

    @Query("DELETE FROM WeatherTextForecast")
    suspend fun deleteAll()

    /**
     * Room loads each forecast and its related rows in one consistent read. The Flow emits again
     * when either table changes, sorted by text type id.
     */
    @Transaction
    @Query(
        """
        SELECT * FROM WeatherTextForecast
        WHERE reference = :reference AND referenceId = :idReference
        ORDER BY weatherForecastTextTypeId
    """
    )
    fun get(reference: String, idReference: Long): Flow<List<WeatherTextForecastWithForecastsLong>>

    /**
     * Deletes every row, not only one reference's rows. A failed insert rolls the delete back.
     */
    @Transaction
    suspend fun replaceAll(
        newEntities: List<WeatherTextForecastEntity>,
    ): List<Long> {
        // Delete all old entries first
        deleteAll()

        // Insert new entries
        return insertAll(newEntities)
    }
}
