/*
 * Room queries for one country's precipitation color table: a batch insert that overwrites
 * conflicting rows, a delete by country_id, and a swap that combines the two.
 */
package com.brinefen.mobile.shared.weather.core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.brinefen.mobile.shared.weather.core.database.model.IncaPrecipitationColorEntity

@Dao
public interface IncaPrecipitationColorTableDao {
    @Insert(onConflict = OnConflictStrategy.Companion.REPLACE)
    public suspend fun insert(colorTableList: List<IncaPrecipitationColorEntity>)

    @Query(value = "DELETE FROM inca_precipitation_colors WHERE country_id = :countryId")
    public suspend fun deleteAllByCountry(countryId: Long)

    /**
     * The delete runs before the insert, so colors missing from the new list do not remain for
     * that country.
     */
    @Transaction
    public suspend fun replaceAllByCountry(countryId: Long, colorTable: List<IncaPrecipitationColorEntity>) {
        deleteAllByCountry(countryId)
        insert(colorTable)
    }
}
