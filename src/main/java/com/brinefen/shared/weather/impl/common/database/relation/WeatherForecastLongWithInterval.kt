/*
 * Room query result that joins one long-range forecast row with all of its interval rows.
 */
package com.brinefen.shared.weather.impl.common.database.relation

import androidx.room.Embedded
import androidx.room.Relation
import com.brinefen.shared.weather.impl.common.database.model.ForecastLongIntervalEntity
import com.brinefen.shared.weather.impl.common.database.model.WeatherForecastLongEntity

/**
 * The intervals are every ForecastLongIntervalEntity whose weatherForecastLongId equals this
 * forecast's id, or an empty list when there are none.
 */
data class WeatherForecastLongWithInterval(
    @Embedded
    val weatherForecastLongEntity: WeatherForecastLongEntity,

    @Relation(
        parentColumn = "id",
        entityColumn = "weatherForecastLongId",
    )
    val forecastLongIntervalEntities: List<ForecastLongIntervalEntity>,
)
