/*
 * Converts network IncaDto items to IncaOffsetEntity rows, passing offset top then left by
 * position.
 */
package com.brinefen.shared.weather.impl.incaRadar.data.model

import com.brinefen.shared.weather.impl.incaRadar.data.db.model.IncaOffsetEntity
import com.brinefen.shared.weather.impl.incaRadar.model.network.IncaDto

fun List<IncaDto>.toEntities() = map { it.toEntity() }

fun IncaDto.toEntity() = IncaOffsetEntity(
    offset.top,
    offset.left,
)
