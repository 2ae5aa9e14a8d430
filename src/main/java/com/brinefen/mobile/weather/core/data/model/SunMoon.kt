/*
 * Maps sun and moon records into database entities keyed by a trimmed weatherLocationId,
 * converting six epoch-second times into Instants and copying the phase fields.
 */
package com.brinefen.mobile.weather.core.data.model

import com.brinefen.mobile.shared.weather.core.database.model.SunMoonEntity
import com.brinefen.mobile.shared.weather.core.network.model.SunMoonDto
import kotlin.time.Instant

/**
 * Because toEntity can return null, this list holds a null for each record that lacks a location
 * id.
 */
fun List<SunMoonDto>.toEntities() = map(SunMoonDto::toEntity)

fun SunMoonDto.toEntity(): SunMoonEntity? {
    // Surrounding whitespace is trimmed, so " 12 " and "12" give the same key; a null id returns
    // null at once.
    val id = weatherLocationId?.trim() ?: return null
    return SunMoonEntity(
        id = id,
        sunrise = sunrise?.let { Instant.fromEpochSeconds(it) },
        sunset = sunset?.let { Instant.fromEpochSeconds(it) },
        civilTwilightBegin = civilTwilightBegin?.let { Instant.fromEpochSeconds(it) },
        civilTwilightEnd = civilTwilightEnd?.let { Instant.fromEpochSeconds(it) },
        moonrise = moonrise?.let { Instant.fromEpochSeconds(it) },
        moonset = moonset?.let { Instant.fromEpochSeconds(it) },
        phase = phase,
        phaseNameDE = phaseNameDe,
        phaseNameEn = phaseNameEn
    )
}
