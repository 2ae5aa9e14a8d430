/*
 * Maps timezone entities to app.geo2 Timezone values, either one at a time or as a list.
 */
package com.brinefen.shared.weather.impl.common.database.model

import app.geo2.Timezone

/**
 * Passes name then offset by position, so this depends on the order of Timezone's parameters.
 */
internal fun TimezoneEntity.toExternalModel() = Timezone(
    name,
    offset,
)

internal fun List<TimezoneEntity>.toExternalModels() = map(TimezoneEntity::toExternalModel)
