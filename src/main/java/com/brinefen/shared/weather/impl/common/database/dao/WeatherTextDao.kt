/*
 * Declares the weather_text operations: upserts, a Flow of one location's texts stamped at or
 * before a given time with the newest forecast date first, and deletes of all rows or of forecast
 * dates from a given value onward.
 */
package com.brinefen.shared.weather.impl.common.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import com.brinefen.shared.weather.impl.common.database.model.WeatherTextEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kotlin.time.Clock

@Dao
interface WeatherTextDao {
    @Upsert
    suspend fun insertWeatherText(weatherText: WeatherTextEntity)

    @Upsert
    suspend fun insertWeatherTexts(weatherTexts: List<WeatherTextEntity>)

    /**
     * A row matches when its own timestamp is not later than the argument; for example, passing
     * 100 returns rows stamped 100 or earlier.
     */
    @Query("SELECT * FROM weather_text WHERE locationId = :locationId AND :timestamp >= timestamp ORDER BY forecastDate DESC")
    fun getWeatherTexts(
        locationId: String,
        timestamp: Long,
        today: LocalDate = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date,
    ): Flow<List<WeatherTextEntity>>

    @Query("DELETE FROM weather_text")
    suspend fun deleteAll()

    /**
     * Runs both steps in one transaction, so a failed insert also restores the deleted rows.
     */
    @Transaction
    suspend fun replaceAll(entries: List<WeatherTextEntity>) {
        deleteAll()
        insertWeatherTexts(entries)
    }

    @Query("DELETE FROM weather_text WHERE forecastDate >= :forecastDate")
    suspend fun deleteWeatherTextsByDate(forecastDate: Int)
}
