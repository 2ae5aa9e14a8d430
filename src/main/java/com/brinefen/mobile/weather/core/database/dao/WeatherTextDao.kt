/*
 * Room access to weatherText rows, filtered by a reference string plus numeric id. getWeatherTexts
 * returns a Flow that emits the unexpired rows in orderNumber order and emits again when the table
 * changes. Rows are removed all at once or by expiry date, and replaceAll swaps the whole table
 * inside one transaction.
 */
package com.brinefen.mobile.weather.core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.brinefen.mobile.weather.core.database.model.WeatherTextEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

@Dao
interface WeatherTextDao {

    @Transaction
    @Query(
        "select * from weatherText where reference = :reference and idReference = :idReference " +
                "and (expireDate > :today ) " +
                "order by orderNumber",
    )
    /**
     * The default date is computed on each call in the device's time zone. The filter uses a
     * strict greater-than, so a row whose expireDate equals today is already hidden.
     */
    fun getWeatherTexts(
        reference: String,
        idReference: Long,
        today: LocalDate = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date,
    ): Flow<List<WeatherTextEntity>>

    @Query("delete from weatherText")
    suspend fun deleteAll()

    /**
     * The comparison is strict: with epochDay 100, a row at 99 is deleted and a row at 100 is
     * kept.
     */
    @Query("delete from weatherText where expireDate < :epochDay")
    suspend fun deleteWeatherTextsByDate(epochDay: Int)

    @Insert
    suspend fun insertWeatherText(weatherText: WeatherTextEntity)

    @Insert
    suspend fun insertWeatherTexts(weatherText: List<WeatherTextEntity>)

    @Transaction
    suspend fun replaceAll(newEntities: List<WeatherTextEntity>) {
        // Both steps run in one transaction, so if the insert throws, the delete rolls back and
        // the old rows stay.
        deleteAll()
        insertWeatherTexts(newEntities)
    }
}
