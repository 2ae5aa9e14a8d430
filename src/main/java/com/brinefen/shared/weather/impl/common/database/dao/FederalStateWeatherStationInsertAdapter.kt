/*
 * Builds the INSERT OR REPLACE statement for federal_state_weather_station and binds the weather
 * station id and the federal state id, in that column order. A row that conflicts on a key is
 * overwritten.
 */
package com.brinefen.shared.weather.impl.common.database.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.brinefen.shared.weather.impl.common.database.model.FederalStateWeatherStationEntity

internal class FederalStateWeatherStationInsertAdapter :
    EntityInsertAdapter<FederalStateWeatherStationEntity>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `federal_state_weather_station` (`weather_station_id`,`federal_state_id`) VALUES (?,?)"

    protected override fun bind(statement: SQLiteStatement,
        entity: FederalStateWeatherStationEntity) {
        // Both ids are non-null Ints, so no NULL handling is needed.
        statement.bindLong(1, entity.weatherStationId.toLong())
        // The Int ids widen to Long for bindLong without loss.
        statement.bindLong(2, entity.federalStateId.toLong())
    }
}
