/*
 * Converts snow forecast records into two kinds of database rows: country entities built from each
 * record's country fields, and precipitation forecast entities that carry the batch's fetch time
 * and next-update time.
 */
package com.brinefen.mobile.weather.core.data.model

import com.brinefen.mobile.shared.weather.core.database.model.CountryEntity
import com.brinefen.mobile.shared.weather.core.database.model.PrecipitationForecastEntity
import com.brinefen.mobile.shared.weather.core.network.model.SnowForecastDto
import kotlin.time.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/**
 * mapNotNull drops records without a countryId, so the result can be shorter than the input.
 */
fun List<SnowForecastDto>.toCountryEntities() =
    mapNotNull(SnowForecastDto::toCountryEntity)

/**
 * Returns null when countryId is missing; otherwise it widens countryId to Long and sets symbol to
 * an empty string.
 */
fun SnowForecastDto.toCountryEntity() = countryId?.let { countryId ->
    CountryEntity(
        countryId = countryId.toLong(),
        name = countryName,
        symbol = ""
    )
}

/**
 * Every entity in the list gets the same timestamp and nextUpdateTimestamp, which marks them as
 * one batch.
 */
fun List<SnowForecastDto>.toEntities(timestamp: Instant, nextUpdateTimestamp: Instant) =
    map { it.toEntity(timestamp, nextUpdateTimestamp) }

/**
 * day is read as epoch seconds and cut to its calendar date in UTC, so 0 and 86399 give the same
 * date; the start and end times become Instants, and nulls stay null.
 */
fun SnowForecastDto.toEntity(timestamp: Instant, nextUpdateTimestamp: Instant) = PrecipitationForecastEntity(
    timestamp = timestamp,
    nextUpdateTimestamp = nextUpdateTimestamp,
    day = day?.let { Instant.fromEpochSeconds(it) }?.toLocalDateTime(
        TimeZone.UTC
    )?.date,
    interval = interval,
    startTimestamp = startTimestamp?.let { Instant.fromEpochSeconds(it) },
    endTimestamp = endTimestamp?.let { Instant.fromEpochSeconds(it) },
    proOnly = isProOnly,
    countryId = countryId,
    countryName = countryName,
    thumbImageUrl = thumbImageUrl,
    detailImageUrl = detailImageUrl,
    fullImageUrl = fullImageUrl,
)
