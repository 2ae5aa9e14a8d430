/*
 * Room relation result that loads one IncaEntity row together with every precipitation map,
 * temperature map, precipitation colour and temperature colour row sharing its countryId. Room
 * fills each list with its own query, matching the child's countryId against the embedded parent's
 * countryId. The lists arrive in no guaranteed order and are empty when no child rows match.
 */
package com.brinefen.mobile.shared.weather.core.database.model

import androidx.room.Embedded
import androidx.room.Relation

data class IncaWithMapsEntity(
    @Embedded
    val incaEntity: IncaEntity,
    @Relation(
        parentColumn = "countryId",
        entityColumn = "countryId",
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
        parentColumn = "countryId",
        entityColumn = "countryId",
        entity = IncaPrecipitationColorEntity::class,
    )
    val incaPrecipitationColorEntities: List<IncaPrecipitationColorEntity>,
    @Relation(
        parentColumn = "countryId",
        entityColumn = "countryId",
        entity = IncaTemperatureColorEntity::class,
    )
    val incaTemperatureColorEntities: List<IncaTemperatureColorEntity>,
)
