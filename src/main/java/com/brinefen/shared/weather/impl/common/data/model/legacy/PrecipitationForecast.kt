/*
 * Converts legacy precipitation forecast DTOs into forecast entities and also derives country
 * entities from them. Countries are produced only from forecasts that carry a country id. Forecast
 * rows share caller-supplied fetch and next update times.
 */
package com.brinefen.shared.weather.impl.common.data.model.legacy

import com.brinefen.shared.weather.impl.common.database.model.CountryEntity
import com.brinefen.shared.weather.impl.common.database.model.PrecipitationForecastEntity
import com.brinefen.shared.weather.impl.common.network.model.legacyApi.PrecipitationForecastDto
import kotlin.time.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import app.flow.fromSeconds

/**
 * mapNotNull drops forecasts without a countryId. Forecasts that share a country each produce
 * their own entity, so duplicates are kept.
 */
internal fun List<PrecipitationForecastDto>.toCountryEntities(): List<CountryEntity> = mapNotNull { it.toCountryEntity() }

fun PrecipitationForecastDto.toCountryEntity(): CountryEntity? {
    // The elvis return leaves the function with null when countryId is null, before any entity is
    // built.
    return CountryEntity(
        id = countryId?.toLong() ?: return null,
        name = countryName,
        symbol = "",
    )
}

internal fun List<PrecipitationForecastDto>.toEntities(
    timestamp: Instant,
    nextUpdateTimestamp: Instant,
) = map { it.toEntity(timestamp, nextUpdateTimestamp) }

/**
 * The day value is read as seconds and converted to a date in UTC, so a value at 23:30 UTC keeps
 * that date even where local time has already reached the next day. Unlike the analysis mapping,
 * isProOnly is copied from the DTO.
 */
fun PrecipitationForecastDto.toEntity(
    timestamp: Instant,
    nextUpdateTimestamp: Instant,
) = PrecipitationForecastEntity(
    timestamp = timestamp,
    nextUpdateTimestamp = nextUpdateTimestamp,
    // forecast day as a date in the UTC time zone
    day = day?.let { fromSeconds(it) }?.let { it.toLocalDateTime(TimeZone.UTC).date },
    intervalHours = interval,
    startTimestamp = startTimestamp?.let { fromSeconds(it) },
    endTimestamp = endTimestamp?.let { fromSeconds(it) },
    isProOnly = isProOnly,
    countryId = countryId,
    countryName = countryName,
    thumbImageUrl = thumbImageUrl,
    detailImageUrl = detailImageUrl,
    fullImageUrl = fullImageUrl,
)
