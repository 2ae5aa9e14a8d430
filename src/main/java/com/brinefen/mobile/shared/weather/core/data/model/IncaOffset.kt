/*
 * Converts network INCA offset records into database entities by copying the nested offset's top
 * and left values.
 */
package com.brinefen.mobile.shared.weather.core.data.model

import com.brinefen.mobile.shared.weather.core.database.model.IncaOffsetEntity
import com.brinefen.mobile.shared.weather.core.network.model.IncaDto

fun List<IncaDto>.toEntities(): List<IncaOffsetEntity> = map(IncaDto::toEntity)

fun IncaDto.toEntity() = IncaOffsetEntity(
    top = offset.top,
    left = offset.left,
)
