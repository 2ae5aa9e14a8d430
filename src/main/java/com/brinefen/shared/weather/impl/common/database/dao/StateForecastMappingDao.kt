/*
 * Room interface over state_forecast_mapping. Each filter exists twice: once by federal_state_id
 * directly, and once by country through a subquery on official_state. Both come in valley-only,
 * mountain-only and unfiltered versions, sorted by state_name. Writes are a bulk insert that
 * replaces on conflict, and replaceAll, which runs a full delete and reinsert in one transaction.
 */
package com.brinefen.shared.weather.impl.common.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.brinefen.shared.weather.impl.common.database.model.StateForecastMappingEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface StateForecastMappingDao {

    // --- Queries by federal state (sorted by state_name) ---

    /** Valley rows for a specific federal state. */
    @Query(
        """
        SELECT * FROM state_forecast_mapping
        WHERE federal_state_id = :stateId AND type = 'valley'
        ORDER BY state_name
        """,
    )
    /**
     * The type literal must match exactly, so rows whose type differs from 'valley' in case or
     * spelling are left out.
     */
    fun getValleyForFederalState(
        stateId: Long,
    ): Flow<List<StateForecastMappingEntity>>

    /** Mountain rows for a specific federal state. */
    @Query(
        """
        SELECT * FROM state_forecast_mapping
        WHERE federal_state_id = :stateId AND type = 'mountain'
        ORDER BY state_name
        """,
    )
    fun getMountainForFederalState(
        stateId: Long,
    ): Flow<List<StateForecastMappingEntity>>

    /** All rows for a specific federal state. */
    @Query(
        """
        SELECT * FROM state_forecast_mapping
        WHERE federal_state_id = :stateId
        ORDER BY state_name
        """,
    )
    fun getAllForFederalState(
        stateId: Long,
    ): Flow<List<StateForecastMappingEntity>>

    // --- Queries by country ---
    // The country's official states are resolved through a subquery.

    @Query(
        """
        SELECT * FROM state_forecast_mapping
        WHERE official_state_id IN (SELECT id FROM official_state WHERE country_id = :countryId)
          AND type = 'valley'
        ORDER BY state_name
        """,
    )
    /**
     * The IN subquery collects the ids of official_state rows for the country. A mapping is
     * returned only when its official_state_id is among them, so a NULL official_state_id never
     * matches.
     */
    fun getValleyForCountry(
        countryId: Long,
    ): Flow<List<StateForecastMappingEntity>>

    /**
     * Resolves the country the same way as getValleyForCountry, limited to type = 'mountain'.
     */
    @Query(
        """
        SELECT * FROM state_forecast_mapping
        WHERE official_state_id IN (SELECT id FROM official_state WHERE country_id = :countryId)
          AND type = 'mountain'
        ORDER BY state_name
        """,
    )
    fun getMountainForCountry(
        countryId: Long,
    ): Flow<List<StateForecastMappingEntity>>

    /**
     * Has no type filter, so it returns the valley and mountain rows together with rows of any
     * other type value.
     */
    @Query(
        """
        SELECT * FROM state_forecast_mapping
        WHERE official_state_id IN (SELECT id FROM official_state WHERE country_id = :countryId)
        ORDER BY state_name
        """,
    )
    fun getAllForCountry(
        countryId: Long,
    ): Flow<List<StateForecastMappingEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(mappings: List<StateForecastMappingEntity>)

    /**
     * Deletes unconditionally. replaceAll calls it before insertAll.
     */
    @Query("DELETE FROM state_forecast_mapping")
    suspend fun deleteAll()

    /**
     * The delete and the insert share one transaction, so if the insert fails the previous
     * mappings stay in place and readers never see the table empty partway through.
     */
    @Transaction
    suspend fun replaceAll(mappings: List<StateForecastMappingEntity>) {
        deleteAll()
        insertAll(mappings)
    }
}
