/*
 * Room query result that loads a precipitation forecast row together with the country it points
 * to.
 */
package com.brinefen.shared.weather.impl.common.database.relation

import androidx.room.Embedded
import androidx.room.Relation
import com.brinefen.shared.weather.impl.common.database.model.CountryEntity
import com.brinefen.shared.weather.impl.common.database.model.PrecipitationForecastEntity

/**
 * Room finds the CountryEntity whose id equals the forecast row's countryId, and leaves the
 * country null when no row matches.
 */
data class PrecipitationForecastWithCountry(
    @Embedded
    val precipitationForecastEntity: PrecipitationForecastEntity,
    @Relation(
        parentColumn = "countryId",
        entityColumn = "id",
    )
    val countryEntity: CountryEntity?,
)
