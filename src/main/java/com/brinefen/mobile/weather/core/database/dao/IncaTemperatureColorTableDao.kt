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

    /**
     * Atomic swap of the country's temperature colors; an empty list leaves none.
     */
    @Transaction
    suspend fun replaceAllByCountry(countryId: Long, colorTable: List<IncaTemperatureColorEntity>) {
        deleteAllByCountry(countryId)
        insert(colorTable)
    }

    /**
     * Colors are reached through temperature maps of the country's single inca row.
     */
    @Query(
        """ 
        DELETE FROM inca_temperature_color 
        WHERE inca_map_fk_for_color_id IN (
            SELECT id FROM inca_temperature_map 
            WHERE inca_id_fk_for_maps_id = (
                SELECT id FROM inca 
                WHERE country_id = :countryId
            )
        ) 
    """,
    )
    suspend fun deleteAllByCountry(countryId: Long)
}
