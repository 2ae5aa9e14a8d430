/*
 * Turns legacy snow forecast network items into two kinds of database rows: country entities and
 * precipitation forecast entities. Country extraction and forecast conversion are separate passes
 * over the same list.
 */
package com.brinefen.mobile.shared.weather.core.data.model.legacy

import I8.TimeConverter

import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

import com.brinefen.mobile.shared.weather.core.database.model.CountryEntity
import com.brinefen.mobile.shared.weather.core.database.model.PrecipitationForecastEntity
import com.brinefen.mobile.shared.weather.core.network.model.legacyApi.SnowForecastDto

/**
 * Items without a country id are dropped, so the result can be shorter than the input.
 */
fun List<SnowForecastDto>.toCountryEntities(): List<CountryEntity> = mapNotNull { it.toCountryEntity() }

fun SnowForecastDto.toCountryEntity(): CountryEntity? {
    // A null country id returns null here, which lets the list version skip the item.
    val countryId = countryId ?: return null
    return CountryEntity(
        id = countryId.toLong(),
        name = countryName,
        code = "",
    )
}

/**
 * Each entity in one call gets the same fetch and next-update timestamps.
 */
fun List<SnowForecastDto>.toEntities(timestamp: Instant, nextUpdateTimestamp: Instant) = map { it.toEntity(timestamp = timestamp, nextUpdateTimestamp = nextUpdateTimestamp) }

/**
 * Missing day, start or end values stay null, because each conversion runs only through a safe
 * call. The day is converted with TimeConverter and then reduced to its UTC calendar date. Unlike
 * the country entity, the country id is passed on without conversion to Long.
 */
fun SnowForecastDto.toEntity(timestamp: Instant, nextUpdateTimestamp: Instant) =
    PrecipitationForecastEntity(
        timestamp = timestamp,
        nextUpdateTimestamp = nextUpdateTimestamp,
        date = day?.let(TimeConverter::fromEpochMillis)?.toLocalDateTime(TimeZone.UTC)?.date,
        scaleValue = interval,
        beginTimestamp = startTimestamp?.let(TimeConverter::fromEpochMillis),
        endTimestamp = endTimestamp?.let(TimeConverter::fromEpochMillis),
        isProOnly = isProOnly,
        countryId = countryId,
        countryName = countryName,
        thumbnailImageUrl = thumbImageUrl,
        detailImageUrl = detailImageUrl,
        fullImageUrl = fullImageUrl,
    )
