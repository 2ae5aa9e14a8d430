/*
 * Converts stored precipitation forecast rows into domain forecasts, and builds country rows from
 * the flat country columns. Rows that lack the interval or either timestamp are dropped instead of
 * mapped, so the list conversions can return fewer items than they receive.
 */
package com.brinefen.shared.weather.impl.common.database.model

import com.brinefen.shared.weather.domain.common.model.PrecipitationForecast
import com.brinefen.shared.weather.impl.common.database.relation.PrecipitationForecastWithCountry

fun PrecipitationForecastWithCountry.toExternalModel(): PrecipitationForecast? {
    // A forecast without interval or time range cannot be shown
    if (precipitationForecastEntity.intervalHours == null) return null
    if (precipitationForecastEntity.startTimestamp == null) return null
    if (precipitationForecastEntity.endTimestamp == null) return null

    return PrecipitationForecast(
        precipitationForecastEntity.id,
        precipitationForecastEntity.timestamp,
        precipitationForecastEntity.nextUpdateTimestamp,
        precipitationForecastEntity.day,
        precipitationForecastEntity.intervalHours,
        precipitationForecastEntity.startTimestamp,
        precipitationForecastEntity.endTimestamp,
        precipitationForecastEntity.isProOnly,
        country = countryEntity?.toExternalModel(),
        thumbImageUrl = precipitationForecastEntity.thumbImageUrl,
        detailImageUrl = precipitationForecastEntity.detailImageUrl,
        fullImageUrl = precipitationForecastEntity.fullImageUrl,
    )
}

/**
 * mapNotNull drops the rows rejected above, so three inputs where one lacks endTimestamp give two
 * forecasts.
 */
fun List<PrecipitationForecastWithCountry>.toExternalModels(): List<PrecipitationForecast> {
    return mapNotNull { it.toExternalModel() }
}

/**
 * Entities without a countryId yield nothing, and duplicates are kept, so two forecasts for one
 * country give two equal country entities.
 */
fun List<PrecipitationForecastEntity>.toCountryEntities(): List<CountryEntity> {
    return mapNotNull { it.toCountryEntity() }
}

/**
 * Country name defaults to an empty string, and no symbol is known here.
 */
fun PrecipitationForecastEntity.toCountryEntity(): CountryEntity? {
    return countryId?.let {
        CountryEntity(
            id = it,
            name = countryName.orEmpty(),
            symbol = null,
        )
    }
}
