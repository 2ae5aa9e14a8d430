/*
 * Room data-access interface for temperature colour table rows: a list insert that replaces on
 * conflict, a delete of every row for one country, and a transactional replace that runs that
 * delete and then the insert.
 */
package com.brinefen.mobile.shared.weather.core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.brinefen.mobile.shared.weather.core.database.model.IncaTemperatureColorEntity

@Dao
interface IncaTemperatureColorTableDao {

    @Insert(onConflict = OnConflictStrategy.Companion.REPLACE)
    suspend fun insert(colorTableList: List<IncaTemperatureColorEntity>)

    @Query("DELETE FROM inca_temperature_colors WHERE country_id = :countryId")
    suspend fun deleteAllByCountry(countryId: Long)

    @Transaction
    suspend fun replaceAllByCountry(countryId: Long, colorTable: List<IncaTemperatureColorEntity>) {
        // Inside the transaction, an insert that fails also rolls back this delete.
        deleteAllByCountry(countryId)
        insert(colorTable)
    }
}
