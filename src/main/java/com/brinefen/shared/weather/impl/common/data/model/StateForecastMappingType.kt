/*
 * Maps state forecast mapping type DTOs to database entities field by field, keeping list order.
 */
package com.brinefen.shared.weather.impl.common.data.model

import com.brinefen.shared.weather.impl.common.database.model.StateForecastMappingTypeEntity
import com.brinefen.shared.weather.impl.common.network.model.StateForecastMappingTypeDto

internal fun List<StateForecastMappingTypeDto>.toEntities(): List<StateForecastMappingTypeEntity> {
    return map { it.toEntity() }
}

fun StateForecastMappingTypeDto.toEntity(): StateForecastMappingTypeEntity {
    return StateForecastMappingTypeEntity(
        isMountain = this.mountain,
        reference = this.reference,
    )
}
