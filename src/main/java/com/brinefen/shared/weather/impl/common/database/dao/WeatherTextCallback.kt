/*
 * Function object switched by kind: kind 0 runs WeatherTextDao_Impl.deleteAllWeatherTexts on a
 * connection, and other kinds build a ConfigLayout from a float list.
 */
package com.brinefen.shared.weather.impl.common.database.dao

import layout.ConfigLayout
import androidx.sqlite.SQLiteConnection as b_2

// Shared function object; kind selects which body runs.
class WeatherTextCallback(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> return WeatherTextDao_Impl.deleteAllWeatherTexts(p1 as b_2)
            else -> {
                @Suppress("UNCHECKED_CAST")
                val list = p1 as List<Float>
                // Only the first two floats are used, so [1f, 2f, 3f] gives ConfigLayout(1f, 2f),
                // and a list shorter than two throws IndexOutOfBoundsException.
                return ConfigLayout(list[0], list[1])
            }
        }
    }
}
