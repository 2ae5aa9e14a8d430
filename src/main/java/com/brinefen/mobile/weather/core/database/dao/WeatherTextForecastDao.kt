/*
 * Room access to weatherTextForecast rows, read through a relation type for one reference/id pair.
 * The rows are written in bulk, either merged by key or replacing the whole table in one
 * transaction that returns the new row ids.
 */
package com.brinefen.mobile.weather.core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.brinefen.mobile.weather.core.database.model.WeatherTextForecastEntity
import com.brinefen.mobile.weather.core.database.relation.WeatherTextForecastWithForecastsLong
import kotlinx.coroutines.flow.Flow

@Dao
interface WeatherTextForecastDao {

    @Transaction
    @Query(
        "select * from weatherTextForecast " +
                "where reference = :reference and idReference = :idReference",
    )
    fun get(
        reference: String,
        idReference: Long,
    ): Flow<List<WeatherTextForecastWithForecastsLong>>

    @Query("delete from weatherTextForecast")
    suspend fun deleteAll()

    @Insert
    suspend fun insert(weatherTextForecast: WeatherTextForecastEntity)

    /**
     * With REPLACE, an incoming row whose key conflicts overwrites the stored one. The returned
     * ids follow input order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(weatherTextForecasts: List<WeatherTextForecastEntity>): List<Long>

    @Transaction
    suspend fun replaceAll(newEntities: List<WeatherTextForecastEntity>): List<Long> {
        // After the clear, the only key conflicts left are duplicates within newEntities, and the
        // later duplicate wins.
        deleteAll()
        return insertAll(newEntities)
    }
}
