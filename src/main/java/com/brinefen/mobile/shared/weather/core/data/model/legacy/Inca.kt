/*
 * Maps legacy INCA network data to a database entity that always gets id 1 and keeps only the
 * label image link, which is null when austria is null.
 */
package com.brinefen.mobile.shared.weather.core.data.model.legacy

import com.brinefen.mobile.shared.weather.core.database.model.IncaEntity
import com.brinefen.mobile.shared.weather.core.network.model.legacyApi.IncaDto

fun IncaDto.toEntity() = IncaEntity(
    id = 1L,
    incaLabelImageUrl = austria?.srcLabelsImageLink,
)
