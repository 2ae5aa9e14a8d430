/*
 * Declares database access for precipitation analyses. Writes take PrecipitationAnalysisEntity
 * values, while reads return Flows of PrecipitationAnalysisWithCountry.
 */
package com.brinefen.shared.weather.impl.common.database.dao

import com.brinefen.shared.weather.impl.common.database.model.PrecipitationAnalysisEntity
import com.brinefen.shared.weather.impl.common.database.relation.PrecipitationAnalysisWithCountry
import kotlinx.coroutines.flow.Flow

public interface PrecipitationAnalysisDao {
    /**
     * Deletes before inserting, so the table ends holding exactly the given list; an empty list
     * leaves the table empty.
     */
    public suspend fun replaceAllPrecipitationAnalyses(analyses: List<PrecipitationAnalysisEntity>) {
        deleteAllPrecipitationAnalyses()
        insertPrecipitationAnalyses(analyses)
    }

    public suspend fun deleteAllPrecipitationAnalyses()

    public suspend fun insertPrecipitationAnalyses(analyses: List<PrecipitationAnalysisEntity>)

    public suspend fun insertPrecipitationAnalysis(analysis: PrecipitationAnalysisEntity)

    public fun getPrecipitationAnalyses(key: Long): Flow<List<PrecipitationAnalysisWithCountry>>

    public fun getPrecipitationAnalysisById(id: Long): Flow<PrecipitationAnalysisWithCountry?>
}
