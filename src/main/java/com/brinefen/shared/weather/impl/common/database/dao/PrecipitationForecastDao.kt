/*
 * Data access for the precipitation_forecast table. Writes use inserts that replace a row on
 * conflict. Reads return Flows that Room runs again when the tables they read change, and most of
 * them join countries or group rows per country_id. replaceAllPrecipitationForecasts runs the
 * delete and the bulk insert in one transaction, so they commit together or not at all.
 */
package com.brinefen.shared.weather.impl.common.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.brinefen.shared.weather.impl.common.database.model.PrecipitationForecastEntity
import com.brinefen.shared.weather.impl.common.database.relation.PrecipitationForecastWithCountry
import kotlinx.datetime.LocalDate
import kotlinx.coroutines.flow.Flow

@Dao
interface PrecipitationForecastDao {
    /**
     * A row whose key already exists is deleted and written again, so inserting a forecast a
     * second time updates it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPrecipitationForecasts(forecasts: List<PrecipitationForecastEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPrecipitationForecast(forecasts: PrecipitationForecastEntity)

    /**
     * The transaction makes Room read the row and any related rows it loads for the result from
     * one snapshot. The Flow emits null while no row has this id.
     */
    @Transaction
    @Query("SELECT * FROM precipitation_forecast WHERE id = :id")
    fun getPrecipitationForecastById(id: Long): Flow<PrecipitationForecastWithCountry?>

    /**
     * Keeps only rows on the given forecast_day whose precipitation is greater than the id
     * argument, heaviest first. For example, with id = 0, a day with values 3, 0 and 7 yields the
     * rows for 7, then 3.
     */
    @Transaction
    @Query("SELECT * FROM precipitation_forecast JOIN countries ON precipitation_forecast.country_id = countries.id WHERE forecast_day = :day AND precipitation > :id ORDER BY precipitation DESC")
    fun getPrecipitationForecastsByDay(
        id: Long,
        day: LocalDate,
    ): Flow<List<PrecipitationForecastWithCountry>>

    /**
     * Rows collapse to one per country_id. A country stays only when its summed precipitation is
     * greater than id, and countries are sorted by that sum, largest first, capped at limit.
     * Example: sums 12, 5 and 9 with id = 6 and limit = 1 return only the country summing 12.
     */
    @Transaction
    @Query("SELECT * FROM precipitation_forecast JOIN countries ON precipitation_forecast.country_id = countries.id GROUP BY country_id HAVING SUM(precipitation) > :id ORDER BY SUM(precipitation) DESC LIMIT :limit")
    fun getCommonPrecipitationForecasts(
        id: Long,
        limit: Int,
    ): Flow<List<PrecipitationForecastWithCountry>>

    /**
     * Same grouping and threshold as getCommonPrecipitationForecasts but with no LIMIT, so every
     * country over the threshold comes back.
     */
    @Transaction
    @Query("SELECT * FROM precipitation_forecast JOIN countries ON precipitation_forecast.country_id = countries.id GROUP BY country_id HAVING SUM(precipitation) > :id ORDER BY SUM(precipitation) DESC")
    fun getCumulativePrecipitationForecasts(id: Long): Flow<List<PrecipitationForecastWithCountry>>

    /**
     * Gives one row per country_id present in the forecast table, in ascending order. The inner
     * JOIN drops forecasts whose country_id has no countries row.
     */
    @Transaction
    @Query("SELECT * FROM precipitation_forecast JOIN countries ON precipitation_forecast.country_id = countries.id GROUP BY country_id ORDER BY country_id ASC")
    fun getDistinctCountries(): Flow<List<PrecipitationForecastWithCountry>>

    /**
     * The return type is a single nullable value, so the Flow carries the first matching row, the
     * one with the highest precipitation, or null when the country has no rows.
     */
    @Transaction
    @Query("SELECT * FROM precipitation_forecast JOIN countries ON precipitation_forecast.country_id = countries.id WHERE precipitation_forecast.country_id = :id ORDER BY precipitation DESC")
    fun getPrecipitationCountry(id: Long): Flow<PrecipitationForecastWithCountry?>

    @Transaction
    @Query("SELECT * FROM precipitation_forecast JOIN countries ON precipitation_forecast.country_id = countries.id")
    fun getAllPrecipitationForecasts(): Flow<List<PrecipitationForecastEntity>>

    /**
     * Deletes unconditionally. replaceAllPrecipitationForecasts calls it before the bulk insert.
     */
    @Query("DELETE FROM precipitation_forecast")
    suspend fun deleteAllPrecipitationForecasts()

    /**
     * If the insert throws, the delete rolls back with it. An empty list leaves the table empty.
     */
    @Transaction
    suspend fun replaceAllPrecipitationForecasts(forecasts: List<PrecipitationForecastEntity>) {
        // Deleting first removes forecasts that are absent from the new list, which REPLACE on its
        // own would keep.
        deleteAllPrecipitationForecasts()
        insertPrecipitationForecasts(forecasts)
    }
}
