/*
 * Copies a precipitation DTO's value, probability and index unchanged into a database entity, with
 * no conversion.
 */
package com.brinefen.shared.weather.impl.common.data.model

import com.brinefen.shared.weather.impl.common.database.model.PrecipitationEntity
import com.brinefen.shared.weather.impl.common.network.model.PrecipitationDto

fun PrecipitationDto.toEntity(): PrecipitationEntity {
    return PrecipitationEntity(
        value = this.value,
        probability = this.probability,
        index = this.index,
    )
}
