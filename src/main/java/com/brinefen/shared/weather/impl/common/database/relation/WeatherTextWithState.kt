/*
 * A Room relation that loads one weather text row together with the state row sharing its
 * providerId.
 */
package com.brinefen.shared.weather.impl.common.database.relation

import androidx.room.Embedded
import androidx.room.Relation
import com.brinefen.shared.weather.impl.common.database.model.StateEntity
import com.brinefen.shared.weather.impl.common.database.model.WeatherTextEntity

/**
 * stateEntity is nullable, so a text whose providerId has no matching state row still loads, with
 * stateEntity set to null.
 */
data class WeatherTextWithState(
    @Embedded val weatherTextEntity: WeatherTextEntity,
    @Relation(
        parentColumn = "providerId",
        entityColumn = "providerId",
    )
    val stateEntity: StateEntity?,
)
