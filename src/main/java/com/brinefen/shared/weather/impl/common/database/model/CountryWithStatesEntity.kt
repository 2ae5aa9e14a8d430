/*
 * Room relation result: one country row plus every StateEntity whose country_id equals that
 * country's id.
 */
package com.brinefen.shared.weather.impl.common.database.model

import androidx.room.Embedded
import androidx.room.Relation

data class CountryWithStatesEntity(
    @Embedded val countryEntity: CountryEntity,
    @Relation(
        parentColumn = "id",
        entityColumn = "country_id",
        entity = StateEntity::class,
    )
    val stateEntities: List<StateEntity>,
)
