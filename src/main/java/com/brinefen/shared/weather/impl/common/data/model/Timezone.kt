/*
 * Converts timezone DTOs into database entities holding name and offset, one entity per DTO, in
 * the input order.
 */
package com.brinefen.shared.weather.impl.common.data.model

import com.brinefen.shared.weather.impl.common.database.model.TimezoneEntity
import com.brinefen.shared.weather.impl.common.network.model.TimezoneDto

fun List<TimezoneDto>.toEntities(): List<TimezoneEntity> {
    return map { it.toEntity() }
}

fun TimezoneDto.toEntity(): TimezoneEntity {
    return TimezoneEntity(
        name = this.name,
        offset = this.offset,
    )
}
