/*
 * Room relation pairing a precipitation forecast row with the country row that has the same
 * country_code.
 */
package com.brinefen.mobile.weather.core.database.relation

import androidx.room.Embedded
import androidx.room.Relation
import com.brinefen.mobile.weather.core.database.model.CountryEntity
import com.brinefen.mobile.weather.core.database.model.PrecipitationForecastEntity

/**
 * countryEntity is null when no country row has a matching code.
 */
data class PrecipitationForecastWithCountry(
    @Embedded
    val precipitationForecastEntity: PrecipitationForecastEntity,
    @Relation(
        parentColumn = "country_code",
        entityColumn = "country_code",
    )
    val countryEntity: CountryEntity?,
)
