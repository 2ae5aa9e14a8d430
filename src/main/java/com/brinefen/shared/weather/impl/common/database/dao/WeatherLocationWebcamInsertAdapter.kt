/*
 * Writes WeatherLocationWebcamEntity rows into weather_location_webcam with INSERT OR REPLACE.
 * bind fills the four placeholders in the column order of createQuery.
 */
package com.brinefen.shared.weather.impl.common.database.dao

import androidx.room.EntityInsertAdapter

import com.brinefen.shared.weather.impl.common.database.model.WeatherLocationWebcamEntity

import androidx.sqlite.SQLiteStatement

@Suppress("unused")
class WeatherLocationWebcamInsertAdapter : EntityInsertAdapter<WeatherLocationWebcamEntity>() {
    override fun createQuery(): String {
        return "INSERT OR REPLACE INTO `weather_location_webcam` (`weather_location_id`,`webcam_id`,`distance_km`,`api_order_index`) VALUES (?,?,?,?)"
    }

    override fun bind(statement: SQLiteStatement, entity: WeatherLocationWebcamEntity) {
        statement.bindText(1, entity.weatherLocationId)
        // webcamId is bound as-is, while distanceKm and apiOrderIndex are converted with toLong
        // for bindLong.
        statement.bindLong(2, entity.webcamId)
        statement.bindLong(3, entity.distanceKm.toLong())
        // apiOrderIndex is stored with the row as its own column.
        statement.bindLong(4, entity.apiOrderIndex.toLong())
    }
}
