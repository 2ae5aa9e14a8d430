/*
 * Function object switched by kind: kind 0 calls
 * ForecastLongForWeatherDao_Impl.deleteAllForecastsLongWithConnection with the SQLite connection,
 * and other kinds set a kotlinx.serialization JsonBuilder's b flag to true and its a flag to
 * false.
 */
package com.brinefen.shared.weather.impl.common.database.dao

import androidx.sqlite.SQLiteConnection as b_2
import kotlinx.serialization.json.JsonBuilder as e_2

// Shared function object; kind selects which body runs.
class JsonConfigLambda(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> return ForecastLongForWeatherDao_Impl.deleteAllForecastsLongWithConnection(p1 as b_2)
            else -> {
                val builder = p1 as e_2
                builder.b = true
                builder.a = false
                return Unit
            }
        }
    }
}
