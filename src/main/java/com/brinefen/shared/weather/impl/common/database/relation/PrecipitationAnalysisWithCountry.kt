/*
 * Room query result that loads a precipitation analysis row together with the country it points
 * to.
 */
package com.brinefen.shared.weather.impl.common.database.relation

import androidx.room.Embedded
import androidx.room.Relation
import com.brinefen.shared.weather.impl.common.database.model.CountryEntity
import com.brinefen.shared.weather.impl.common.database.model.PrecipitationAnalysisEntity

/**
 * Room finds the CountryEntity whose id equals the analysis row's countryId, and leaves the
 * country null when no row matches.
 */
data class PrecipitationAnalysisWithCountry(
    @Embedded
    val precipitationAnalysisEntity: PrecipitationAnalysisEntity,
    @Relation(
        parentColumn = "countryId",
        entityColumn = "id",
    )
    val countryEntity: CountryEntity?,
)
