/*
 * Declares the Room access contract for precipitation_analysis rows. Two observable reads return
 * analyses as PrecipitationAnalysisWithCountry, and the inserts overwrite conflicting rows.
 * replaceAllPrecipitationAnalyses combines delete-all and bulk insert inside one transaction.
 */
package com.brinefen.mobile.shared.weather.core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.brinefen.mobile.shared.weather.core.database.model.PrecipitationAnalysisEntity
import com.brinefen.mobile.shared.weather.core.database.relation.PrecipitationAnalysisWithCountry
import kotlinx.coroutines.flow.Flow

@Dao
interface PrecipitationAnalysisDao {
    @Transaction
    @Query("""SELECT * FROM precipitation_analysis WHERE country_id = :countryId ORDER BY timestamp DESC""")
    fun getPrecipitationAnalyses(countryId: Long): Flow<List<PrecipitationAnalysisWithCountry>>

    /**
     * The Flow emits null while no row has this id, and emits again when the table changes.
     */
    @Query("""SELECT * FROM precipitation_analysis WHERE id = :id""")
    @Transaction
    fun getPrecipitationAnalysisById(id: Long): Flow<PrecipitationAnalysisWithCountry?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPrecipitationAnalyses(precipitationAnalyses: List<PrecipitationAnalysisEntity>)

    @Query("DELETE FROM precipitation_analysis")
    suspend fun deleteAllPrecipitationAnalyses()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPrecipitationAnalysis(precipitationAnalysis: PrecipitationAnalysisEntity)

    /**
     * Deletes and inserts in one transaction, so readers never see an empty table in between. If
     * the insert fails, the delete is rolled back as well.
     */
    @Transaction
    suspend fun replaceAllPrecipitationAnalyses(precipitationAnalyses: List<PrecipitationAnalysisEntity>) {
        deleteAllPrecipitationAnalyses()
        insertPrecipitationAnalyses(precipitationAnalyses)
    }
}
