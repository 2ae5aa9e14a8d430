/*
 * Room result type that gathers, for one weather row, its short forecasts and its long forecasts
 * (each loaded as WeatherForecastLongWithInterval) linked through weatherId, plus the sun/moon row
 * sharing its geoSphereId and its location row.
 */
package com.brinefen.mobile.weather.core.database.relation

import androidx.room.Embedded
import androidx.room.Relation
import com.brinefen.mobile.weather.core.database.model.SunMoonEntity
import com.brinefen.mobile.weather.core.database.model.WeatherEntity
import com.brinefen.mobile.weather.core.database.model.WeatherForecastLongEntity
import com.brinefen.mobile.weather.core.database.model.WeatherForecastShortEntity
import com.brinefen.mobile.weather.core.database.model.WeatherLocationEntity

/**
 * Each list comes back empty, and each of the two nullable relations comes back null, when no row
 * matches the parent column.
 */
data class WeatherWithForecasts(
  @Embedded
  val weatherEntity: WeatherEntity,

  @Relation(
    parentColumn = "id",
    entityColumn = "weatherId",
  )
  val weatherForecastShortEntities: List<WeatherForecastShortEntity>,

  @Relation(
    parentColumn = "id",
    entityColumn = "weatherId",
    entity = WeatherForecastLongEntity::class,
  )
  val weatherForecastLongWithIntervalEntities: List<WeatherForecastLongWithInterval>,

  @Relation(
    parentColumn = "geoSphereId",
    entityColumn = "geoSphereId",
    entity = SunMoonEntity::class,
  )
  val sunMoonEntity: SunMoonEntity?,

  @Relation(
    parentColumn = "weatherLocationId",
    entityColumn = "id",
    entity = WeatherLocationEntity::class,
  )
  val weatherLocationEntity: WeatherLocationEntity?,
)
