/*
 * Room relation that loads a weather location with its weather data and forecasts, plus the
 * weather texts joined through its state.
 */
package com.brinefen.mobile.weather.core.database.relation

import androidx.room.Embedded
import androidx.room.Relation
import com.brinefen.mobile.weather.core.database.model.WeatherEntity
import com.brinefen.mobile.weather.core.database.model.WeatherLocationEntity
import com.brinefen.mobile.weather.core.database.model.WeatherTextEntity

/**
 * weatherWithForecasts is null when no weather row shares the weatherLocationId. Texts join on
 * state_id, so every location in one state gets the same texts.
 */
data class WeatherLocationWithForecasts(
    @Embedded
    val weatherLocationEntity: WeatherLocationEntity,

    @Relation(
        entity = WeatherEntity::class,
        parentColumn = "weatherLocationId",
        entityColumn = "weatherLocationId",
    )
    val weatherWithForecasts: WeatherWithForecasts?,

    @Relation(
        entity = WeatherTextEntity::class,
        parentColumn = "state_id",
        entityColumn = "state_id",
    )
    val weatherTextEntities: List<WeatherTextWithState>,
)
