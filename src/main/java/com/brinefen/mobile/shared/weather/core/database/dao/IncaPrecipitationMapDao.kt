/*
 * Room writes for per-country precipitation map entries: single and batch inserts that replace
 * conflicting rows, a delete keyed on country_id, and a transactional replacement of one country's
 * entries.
 */
package com.brinefen.mobile.shared.weather.core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.brinefen.mobile.shared.weather.core.database.model.IncaPrecipitationMapEntity

@Dao
public interface IncaPrecipitationMapDao {
    @Insert(onConflict = OnConflictStrategy.Companion.REPLACE)
    public suspend fun insert(valviTo: IncaPrecipitationMapEntity)

    @Insert(onConflict = OnConflictStrategy.Companion.REPLACE)
    public suspend fun insert(valviToList: List<IncaPrecipitationMapEntity>)

    @Query(value = "DELETE FROM inca_precipitation_maps WHERE country_id = :countryId")
    public suspend fun deleteAllByCountry(countryId: Long)

    /**
     * Clearing before inserting means entries left out of valviToList do not linger for that
     * country.
     */
    @Transaction
    public suspend fun replaceAllByCountry(countryId: Long, valviToList: List<IncaPrecipitationMapEntity>) {
        deleteAllByCountry(countryId)
        insert(valviToList)
    }
}
