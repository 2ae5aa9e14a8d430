/*
 * Stores the Inca response as one entity with the fixed id 1, keeping only austria's labels image
 * link, which is null when austria is absent.
 */
package com.brinefen.mobile.weather.core.data.model

import com.brinefen.mobile.shared.weather.core.database.model.IncaEntity
import com.brinefen.mobile.shared.weather.core.network.model.IncaDto

fun IncaDto.toEntity() = IncaEntity(
    id = 1L,
    srcLabelsImageLink = austria?.srcLabelsImageLink
)
