/*
 * Room query result that joins a weather location with its state and exposes the state's ids.
 */
package com.brinefen.shared.weather.impl.common.database.relation

import androidx.room.Embedded
import androidx.room.Relation
import com.brinefen.shared.weather.impl.common.database.model.StateEntity
import com.brinefen.shared.weather.impl.common.database.model.WeatherLocationEntity

data class WeatherLocationWithState(
    @Embedded
    val weatherLocationEntity: WeatherLocationEntity,

    @Relation(
        parentColumn = "stateId",
        entityColumn = "id",
    ) val stateEntity: StateEntity?,
) {
    /**
     * Both getters read the joined state on each access. They return null when no state matched
     * the location's stateId.
     */
    val countryId get() = stateEntity?.countryId
    val stateId get() = stateEntity?.id
}
