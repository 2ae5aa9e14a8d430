/*
 * Turns the sun and moon times and moon phase of sun info DTOs into database entities, one per
 * DTO.
 */
package com.brinefen.shared.weather.impl.common.data.model

import app.flow.fromSeconds
import com.brinefen.shared.weather.impl.common.database.model.SunInfoEntity
import com.brinefen.shared.weather.impl.common.network.model.SunInfoDto

internal fun List<SunInfoDto>.toEntities(): List<SunInfoEntity> {
    return map { it.toEntity() }
}

fun SunInfoDto.toEntity(): SunInfoEntity {
    return SunInfoEntity(
        sunrise = this.sunrise?.let(::fromSeconds),
        sunset = this.sunset?.let(::fromSeconds),
        civilTwilightBegin = this.civilTwilightBegin?.let(::fromSeconds),
        civilTwilightEnd = this.civilTwilightEnd?.let(::fromSeconds),
        moonrise = this.moonrise?.let(::fromSeconds),
        moonset = this.moonset?.let(::fromSeconds),
        moonPhase = this.moonPhase,
    )
}
