package com.brinefen.shared.weather.impl.common.database.dao

import androidx.sqlite.SQLiteConnection

// Several lambda bodies merged into one class; kind selects the body to run.
class IndexedLambda(
    val kind: Int,
) : (Any) -> Any {
    override fun invoke(p0: Any): Any =
        when (kind) {
            // Kind 0 takes a connection and deletes all weather stations; any other kind accepts a
            // String and ignores it.
            0 -> WeatherStationDao_Impl.executeDeleteAllWeatherStations(p0 as SQLiteConnection)
            else -> (p0 as String).let { Unit }
        }
}
