/*
 * Gathers one stored INCA row with its precipitation maps, temperature maps and both colour
 * tables, which Room fills through the relations declared below.
 */
package com.brinefen.shared.weather.impl.incaRadar.data.db.model

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Temperature maps join on countryId, not on the INCA row id, so every INCA row of one country
 * receives that country's whole set of temperature maps.
 */
data class IncaWithMapsEntity(
  @Embedded val incaEntity: IncaEntity,
  @Relation(
    parentColumn = "id",
    entityColumn = "incaId",
    entity = IncaPrecipitationMapEntity::class,
  )
  val incaPrecipitationMapEntities: List<IncaPrecipitationMapEntity>,
  @Relation(
    parentColumn = "countryId",
    entityColumn = "countryId",
    entity = IncaTemperatureMapEntity::class,
  )
  val incaTemperatureMapEntities: List<IncaTemperatureMapEntity>,
  @Relation(
    parentColumn = "id",
    entityColumn = "incaMapsWithColorTableId",
  )
  val incaPrecipitationColorEntities: List<IncaPrecipitationColorEntity>,
  @Relation(
    parentColumn = "id",
    entityColumn = "incaMapsWithColorTableId",
  )
  val incaTemperatureColorEntities: List<IncaTemperatureColorEntity>,
)
