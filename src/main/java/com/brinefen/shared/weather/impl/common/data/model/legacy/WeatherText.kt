/*
 * Converts legacy forecast text DTOs to entities and drops any DTO that lacks a required field or
 * has a date that will not parse. The list form uses mapNotNull, so its output can be shorter than
 * its input.
 */
package com.brinefen.shared.weather.impl.common.data.model.legacy

import kotlin.time.toKotlinInstant

import com.brinefen.shared.weather.impl.common.database.model.WeatherTextEntity
import com.brinefen.shared.weather.impl.common.network.model.legacyApi.WeatherTextDto

import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

import kotlinx.datetime.LocalDate as ForecastDay

fun List<WeatherTextDto>.toEntities(): List<WeatherTextEntity> {
    return mapNotNull { it.toEntity() }
}

fun WeatherTextDto.toEntity(): WeatherTextEntity? {
    // Each `?: return null` inside this constructor call abandons the whole conversion. quelle is
    // the only field passed through without a check.
    return WeatherTextEntity(
        reference = referenz ?: return null,
        referenceId = referenzId ?: return null,
        source = quelle,
        text = text ?: return null,
        weatherForecastTextTypeId = wetterPrognosenTexteTypenId ?: return null,
        date = try {
            // A missing datum returns null before parsing, and a malformed one is caught as
            // IllegalArgumentException.
            ForecastDay.parse(datum ?: return null)
        } catch (_: IllegalArgumentException) {
            return null
        },
        provisionedAt = try {
            // datumZeit must match yyyy-MM-dd HH:mm:ss and is read as UTC. Only
            // DateTimeParseException is caught, and it yields null.
            LocalDateTime.parse(
                datumZeit,
                DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"),
            )
                .toInstant(ZoneOffset.UTC)
                .toKotlinInstant()
        } catch (_: DateTimeParseException) {
            return null
        },
    )
}
