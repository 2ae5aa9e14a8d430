/*
 * Links weather stations to federal states; weather_station_id is the key, so each station maps to
 * at most one state.
 */
package com.brinefen.shared.weather.impl.common.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "federal_states_weather_stations")
data class FederalStateWeatherStationEntity(
    @PrimaryKey @ColumnInfo(name = "weather_station_id") val weatherStationId: Int,
    @ColumnInfo(name = "federal_state_id") val federalStateId: Int,
)
