/*
 * Maps country DTOs from the network model into database entities, one entity per DTO, with list
 * order kept.
 */
package com.brinefen.shared.weather.impl.common.data.model

import com.brinefen.shared.weather.impl.common.database.model.CountryEntity
import com.brinefen.shared.weather.impl.common.network.model.CountryDto

internal fun List<CountryDto>.toEntities(): List<CountryEntity> {
    return map { it.toEntity() }
}

fun CountryDto.toEntity(): CountryEntity {
    // The third constructor argument is passed positionally as null, so this mapping never fills
    // it from the DTO.
    return CountryEntity(
        id = this.id.toLong(),
        name = this.name,
        null,
    )
}
