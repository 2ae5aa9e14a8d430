/*
 * Maps federal state rows to FederalState models, turning a null name into an empty string; the
 * list version keeps order.
 */
@file:JvmName("FederalStateEntityKt")

package com.brinefen.shared.weather.impl.common.database.model

import com.brinefen.shared.weather.domain.common.model.FederalState

internal fun FederalStateEntity.toExternalModel(): FederalState = FederalState(
    id = id,
    name = name.orEmpty(),
)

internal fun List<FederalStateEntity>.toExternalModels(): List<FederalState> = map(FederalStateEntity::toExternalModel)
