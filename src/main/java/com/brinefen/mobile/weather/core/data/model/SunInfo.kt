/*
 * Maps sun timing records into database entities by turning each nullable epoch-second field into
 * an Instant.
 */
package com.brinefen.mobile.weather.core.data.model

import com.brinefen.mobile.shared.weather.core.database.model.SunInfoEntity
import com.brinefen.mobile.shared.weather.core.network.model.SunInfoDto
import kotlin.time.Instant

fun List<SunInfoDto>.toEntities() = map(SunInfoDto::toEntity)

/**
 * Each of the four times is converted on its own, so a missing sunset stays null while the other
 * times still convert.
 */
fun SunInfoDto.toEntity() = SunInfoEntity(
    sunrise = sunrise?.let { Instant.fromEpochSeconds(it) },
    sunset = sunset?.let { Instant.fromEpochSeconds(it) },
    civilTwilightBegin = civilTwilightBegin?.let { Instant.fromEpochSeconds(it) },
    civilTwilightEnd = civilTwilightEnd?.let { Instant.fromEpochSeconds(it) }
)
