/*
 * Function object with three bodies chosen by kind. Kind 0 runs
 * StateForecastMappingDao_Impl.runDeleteAll on a SQLite connection. Kind 1 reads a text field
 * state and returns a j_2 range measured from the selection offset, or null. Any higher kind
 * handles a DataStore corruption by logging it and returning a replacement value.
 */
package com.brinefen.shared.weather.impl.common.database.dao

import androidx.compose.ui.text.TextRange as p2_2
import androidx.datastore.core.CorruptionException as d_2
import app.ui.adapters.v2_2
import l3.j_2
import androidx.datastore.preferences.core.PreferencesFactory as i_2
import timber.log.Timber
import u0.t1_2
import androidx.sqlite.SQLiteConnection as b_2

// Shared function object; kind selects which body runs.
class ItemRenderer(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> return StateForecastMappingDao_Impl.runDeleteAll(p1 as b_2)
            1 -> {
                val fieldState = p1 as t1_2
                val text = fieldState.g.e
                val selection = fieldState.f
                p2_2.c
                // The low 32 bits of the packed selection hold the offset to search from.
                val index = v2_2.a((selection and 0xffffffffL).toInt(), text)
                // v2_2.a yields -1 when it finds nothing, and then the result is null; otherwise
                // the second j_2 argument is the distance from the offset, e.g. offset 5 and index
                // 12 give j_2(0, 7).
                return if (index != -1) {
                    j_2(0, index - (fieldState.f and 0xffffffffL).toInt())
                } else {
                    null
                }
            }
            else -> {
                val exception = p1 as d_2
                // The exception is only logged through Timber, and the value from i_2.a() is
                // returned as the data that replaces the corrupted file.
                Timber.a.d("Replacing corrupted preferences file", arrayOf<Any>(), exception)
                return i_2.a()
            }
        }
    }
}
