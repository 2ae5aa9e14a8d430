/*
 * Single function object that picks its body by kind: kind 0 passes the SQLite connection to
 * PrecipitationForecastDao_Impl.executeDeleteAll, and every other kind calls resolve on an
 * AppProductConfig.
 */
package com.brinefen.shared.weather.impl.common.database.dao

import config.AppProductConfig
import androidx.sqlite.SQLiteConnection as b_2

// Shared function object; kind selects which body runs.
class ConfigRow(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> return PrecipitationForecastDao_Impl.executeDeleteAll(p1 as b_2)
            else -> return (p1 as AppProductConfig).resolve()
        }
    }
}
