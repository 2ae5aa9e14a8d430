/*
 * Keeps each country's temperature color table, which replaceAllByCountry replaces as a whole by
 * running the delete and the insert in one transaction.
 */
package com.brinefen.mobile.weather.core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.brinefen.mobile.weather.core.database.model.IncaTemperatureColorEntity

@Dao
interface IncaTemperatureColorTableDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(colorTableList: List<IncaTemperatureColorEntity>)

    @Transaction
    suspend fun replaceAllByCountry(countryId: Long, colorTable: List<IncaTemperatureColorEntity>) {
        // Deleting first stops colors left out of the new table from lingering beside it, because
        // REPLACE on insert only settles rows that conflict.
        deleteAllByCountry(countryId)
        insert(colorTable)
    }

    /**
     * Removes every color stored for the country.
     */
    @Query(
        """ 
        DELETE FROM inca_temperature_colors 
        WHERE country_id = :countryId 
    """,
    )
    suspend fun deleteAllByCountry(countryId: Long)
}
