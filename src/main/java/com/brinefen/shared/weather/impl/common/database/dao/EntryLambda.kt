/*
 * Function object that branches on kind: kind 0 loads through
 * WeatherLocationDao_Impl.loadAllWeatherLocations with the SQLite connection, and any other kind
 * casts its argument to h_2 and maps its a field through g_2.a_2.a.
 */
package com.brinefen.shared.weather.impl.common.database.dao

import fv.g_2
import fv.h_2
import androidx.sqlite.SQLiteConnection as b_2

// Shared function object; kind selects which body runs.
class EntryLambda(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> return WeatherLocationDao_Impl.loadAllWeatherLocations(p1 as b_2)
            else -> {
                val entry = p1 as h_2
                g_2.s
                return g_2.a_2.a(entry.a)
            }
        }
    }
}
