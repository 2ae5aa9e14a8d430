/*
 * Converts offset entities to domain IncaOffset values, copying top and left unchanged; the list
 * version maps each element in order.
 */
@file:JvmName("IncaOffsetEntityKt")

package com.brinefen.shared.weather.impl.incaRadar.data.db.model

import com.brinefen.shared.weather.domain.incaRadar.model.IncaOffset

fun IncaOffsetEntity.toExternalModel() = IncaOffset(top = top, left = left)

fun List<IncaOffsetEntity>.toExternalModels() = map(IncaOffsetEntity::toExternalModel)
