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

    /**
     * Atomic: the old colors for the country go and the new ones arrive in one step.
     */
    @Transaction
    suspend fun replaceAllByCountry(countryId: Long, colorTable: List<IncaPrecipitationColorEntity>) {
        deleteAllByCountry(countryId)
        insert(colorTable)
    }

    /**
     * Finds colors through maps linked to the country's inca row; '=' with a subquery uses only
     * its first row if several inca rows match.
     */
    @Query(
        """ 
        DELETE FROM inca_precipitation_color 
        WHERE inca_map_fk_for_color_id IN (
            SELECT id FROM inca_precipitation_map 
            WHERE inca_id_fk_for_maps_id = (
                SELECT id FROM inca 
                WHERE country_id = :countryId
            )
        ) 
    """,
    )
    suspend fun deleteAllByCountry(countryId: Long)
}
