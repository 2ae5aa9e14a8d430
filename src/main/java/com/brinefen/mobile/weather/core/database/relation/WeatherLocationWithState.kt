/*
 * Room relation pairing a weather location with the state row whose id equals its state_id.
 */
package com.brinefen.mobile.weather.core.database.relation

import androidx.room.Embedded
import androidx.room.Relation
import com.brinefen.mobile.weather.core.database.model.StateEntity
import com.brinefen.mobile.weather.core.database.model.WeatherLocationEntity

data class WeatherLocationWithState(
    @Embedded
    val weatherLocationEntity: WeatherLocationEntity,

    @Relation(
        parentColumn = "state_id",
        entityColumn = "id",
    )
    val stateEntity: StateEntity?,
) {
    /**
     * Both ids come from the joined state, so they are null when no state row matched.
     */
    val stateId: Long? get() = stateEntity?.id
    val countryId: Long? get() = stateEntity?.countryId
}
