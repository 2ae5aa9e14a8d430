/*
 * Maps stored offsets to IncaOffset models field by field, singly or as a list that keeps its
 * order and size.
 */
package com.brinefen.mobile.shared.weather.core.database.model

import com.brinefen.mobile.shared.weather.core.model.IncaOffset

fun IncaOffsetEntity.toExternalModel() = IncaOffset(
    top = top,
    left = left,
)

fun List<IncaOffsetEntity>.toExternalModels() = map(
    IncaOffsetEntity::toExternalModel,
)
