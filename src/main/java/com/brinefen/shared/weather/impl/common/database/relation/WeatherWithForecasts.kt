/*
 * A Room relation that loads one weather row together with every row linked to it by
 * weatherLocationId: short forecasts, long forecasts, the location, texts and the current
 * forecast.
 */
package com.brinefen.shared.weather.impl.common.database.relation

import androidx.room.Embedded
import androidx.room.Relation
import com.brinefen.shared.weather.impl.common.database.model.ForecastCurrentEntity
import com.brinefen.shared.weather.impl.common.database.model.WeatherEntity
import com.brinefen.shared.weather.impl.common.database.model.WeatherForecastLongEntity
import com.brinefen.shared.weather.impl.common.database.model.WeatherForecastShortEntity
import com.brinefen.shared.weather.impl.common.database.model.WeatherLocationEntity
import com.brinefen.shared.weather.impl.common.database.model.WeatherTextEntity

/**
 * The long-forecast and text relations name their entity explicitly because their list element
 * types are themselves relation classes, so Room loads each element's own nested rows as well.
 * With no matching child rows, the lists come back empty and the nullable single fields come back
 * null.
 */
data class WeatherWithForecasts(
    @Embedded val weatherEntity: WeatherEntity,
    @Relation(
        parentColumn = "weatherLocationId",
        entityColumn = "weatherLocationId",
    )
    val weatherForecastShortEntities: List<WeatherForecastShortEntity>,
    @Relation(
        entity = WeatherForecastLongEntity::class,
        parentColumn = "weatherLocationId",
        entityColumn = "weatherLocationId",
    )
    val weatherForecastLongWithIntervalEntities: List<WeatherForecastLongWithInterval>,
    @Relation(
        parentColumn = "weatherLocationId",
        entityColumn = "weatherLocationId",
    )
    val weatherLocationEntity: WeatherLocationEntity?,
    @Relation(
        entity = WeatherTextEntity::class,
        parentColumn = "weatherLocationId",
        entityColumn = "weatherLocationId",
    )
    val weatherTextEntities: List<WeatherTextWithState>,
    @Relation(
        parentColumn = "weatherLocationId",
        entityColumn = "weatherLocationId",
    )
    val forecastCurrentEntity: ForecastCurrentEntity?,
)
