/*
 * Room relation that loads a long-range forecast row with every interval row whose
 * forecast_long_uid equals its uid; the list is empty when none match.
 */
package com.brinefen.mobile.weather.core.database.relation

import androidx.room.Embedded
import androidx.room.Relation
import com.brinefen.mobile.weather.core.database.model.ForecastLongIntervalEntity
import com.brinefen.mobile.weather.core.database.model.WeatherForecastLongEntity

data class WeatherForecastLongWithInterval(
    @Embedded
    val weatherForecastLongEntity: WeatherForecastLongEntity,
    @Relation(
        parentColumn = "uid",
        entityColumn = "forecast_long_uid",
    )
    val forecastLongIntervalEntities: List<ForecastLongIntervalEntity>,
)
