/*
 * Converts federal state DTOs into database entities; the list form runs each element through the
 * single-item toEntity, keeping order and size.
 */
package com.brinefen.shared.weather.impl.common.data.model

import com.brinefen.shared.weather.impl.common.database.model.FederalStateEntity
import com.brinefen.shared.weather.impl.common.network.model.FederalStateDto

internal fun List<FederalStateDto>.toEntities(): List<FederalStateEntity> {
    return map { it.toEntity() }
}

/**
 * Only id and name are carried over, with id turned into a Long.
 */
fun FederalStateDto.toEntity(): FederalStateEntity {
    return FederalStateEntity(
        id = this.id.toLong(),
        name = this.name,
    )
}
