/*
 * Turns one WeatherLocationWeatherStationEntity into an INSERT OR REPLACE on
 * weather_location_weather_station. createQuery gives the SQL with three placeholders, and bind
 * fills them from the entity.
 */
package com.brinefen.shared.weather.impl.common.database.dao

import androidx.room.EntityInsertAdapter

import com.brinefen.shared.weather.impl.common.database.model.WeatherLocationWeatherStationEntity

import androidx.sqlite.SQLiteStatement

@Suppress("unused")
class WeatherLocationWeatherStationInsertAdapter : EntityInsertAdapter<WeatherLocationWeatherStationEntity>() {
    override fun createQuery(): String {
        return "INSERT OR REPLACE INTO `weather_location_weather_station` (`weather_location_id`,`weather_station_id`,`distance`) VALUES (?,?,?)"
    }

    override fun bind(statement: SQLiteStatement, entity: WeatherLocationWeatherStationEntity) {
        // Placeholder indexes start at 1 and must match the column order in createQuery.
        statement.bindText(1, entity.weatherLocationId)
        // Station id and distance go through toLong because bindLong takes a Long.
        statement.bindLong(2, entity.weatherStationId.toLong())
        statement.bindLong(3, entity.distance.toLong())
    }
}
