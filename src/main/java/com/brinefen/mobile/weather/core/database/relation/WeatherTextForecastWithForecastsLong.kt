/*
 * Room result type that pairs one text forecast row with all long-forecast rows whose
 * weatherTextForecastId equals its id; the list is empty when none match.
 */
package com.brinefen.mobile.weather.core.database.relation

import androidx.room.Embedded
import androidx.room.Relation
import com.brinefen.mobile.weather.core.database.model.WeatherTextForecastEntity
import com.brinefen.mobile.weather.core.database.model.WeatherTextForecastLongEntity

data class WeatherTextForecastWithForecastsLong(
    @Embedded val weatherTextForecast: WeatherTextForecastEntity,

    @Relation(
        parentColumn = "id",
        entityColumn = "weatherTextForecastId",
    )
    val weatherTextForecastLongEntities: List<WeatherTextForecastLongEntity>,
)
