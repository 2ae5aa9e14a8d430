/*
 * Turns the legacy IncaDto into one IncaEntity.
 */
package com.brinefen.shared.weather.impl.incaRadar.data.model.legacy

import com.brinefen.shared.weather.impl.incaRadar.data.db.model.IncaEntity
import com.brinefen.shared.weather.impl.incaRadar.model.network.legacyApi.IncaDto

fun IncaDto.toEntity(): IncaEntity {
    // Id is always 1L; a missing austria section gives a null link.
    return IncaEntity(
        1L,
        this.austria?.srcLabelsImageLink,
    )
}
