/*
 * Room result type that joins a weather text row to the state row whose id equals its stateId;
 * stateEntity is null when no state row matches.
 */
package com.brinefen.mobile.weather.core.database.relation

import androidx.room.Embedded
import androidx.room.Relation
import com.brinefen.mobile.weather.core.database.model.StateEntity
import com.brinefen.mobile.weather.core.database.model.WeatherTextEntity

data class WeatherTextWithState(
  @Embedded
  val weatherTextEntity: WeatherTextEntity,
  @Relation(
    parentColumn = "stateId",
    entityColumn = "id",
  )
  val stateEntity: StateEntity?,
)
