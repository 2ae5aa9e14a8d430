/*
 * Holds each country's precipitation color table. replaceAllByCountry deletes the country's
 * existing colors and inserts the new list inside one transaction.
 */
package com.brinefen.mobile.weather.core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.brinefen.mobile.weather.core.database.model.IncaPrecipitationColorEntity

@Dao
interface IncaPrecipitationColorTableDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(colorTableList: List<IncaPrecipitationColorEntity>)

    @Transaction
    suspend fun replaceAllByCountry(countryId: Long, colorTable: List<IncaPrecipitationColorEntity>) {
        // Without this delete, colors dropped from the new table would stay in place. insert does
        // not check that each entity carries countryId.
        deleteAllByCountry(countryId)
        insert(colorTable)
    }

    /**
     * Removes every color stored for the country.
     */
    @Query(
        """ 
        DELETE FROM inca_precipitation_colors 
        WHERE country_id = :countryId 
    """,
    )
    suspend fun deleteAllByCountry(countryId: Long)
}
