/*
 * Maps precipitation forecast rows, each joined with an optional country, to the domain model, and
 * builds country rows from the country fields stored on forecast rows.
 */
package com.brinefen.mobile.weather.core.database.model

import com.brinefen.mobile.weather.core.database.relation.PrecipitationForecastWithCountry
import com.brinefen.mobile.weather.core.model.PrecipitationForecast

/**
 * When no country is joined, the forecast's country is null; every other field is passed through
 * unchanged.
 */
fun PrecipitationForecastWithCountry.toExternalModel(): PrecipitationForecast = PrecipitationForecast(
    id = precipitationForecastEntity.id,
    timestamp = precipitationForecastEntity.timestamp,
    nextUpdateTimestamp = precipitationForecastEntity.nextUpdateTimestamp,
    day = precipitationForecastEntity.day,
    intervalHours = precipitationForecastEntity.intervalHours,
    startTimestamp = precipitationForecastEntity.startTimestamp,
    endTimestamp = precipitationForecastEntity.endTimestamp,
    isProOnly = precipitationForecastEntity.isProOnly,
    country = countryEntity?.toExternalModel(),
    thumbImageUrl = precipitationForecastEntity.thumbImageUrl,
    detailImageUrl = precipitationForecastEntity.detailImageUrl,
    fullImageUrl = precipitationForecastEntity.fullImageUrl,
)

fun List<PrecipitationForecastWithCountry>.toExternalModels(): List<PrecipitationForecast> = map { it.toExternalModel() }

fun PrecipitationForecastEntity.toCountryEntity(): CountryEntity? {
    // Returns null when the forecast has no country id; a null country name becomes an empty
    // string, and the third constructor argument is null.
    return countryId?.let { id ->
        CountryEntity(
            id = id.toLong(),
            name = countryName.orEmpty(),
            null,
        )
    }
}

/**
 * Forecasts without a country id are skipped, and forecasts sharing a country each yield their own
 * entry.
 */
fun List<PrecipitationForecastEntity>.toCountryEntities(): List<CountryEntity> {
    return mapNotNull { it.toCountryEntity() }
}
