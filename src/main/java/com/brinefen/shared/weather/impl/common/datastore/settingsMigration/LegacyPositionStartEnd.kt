/*
 * Turns a stored integer back into a start-or-end position object.
 */
package com.brinefen.shared.weather.impl.common.datastore.settingsMigration


sealed class LegacyPositionStartEnd(val value: Int) {
    object Start : LegacyPositionStartEnd(0)
    object End : LegacyPositionStartEnd(1)

    companion object {
        fun getPositionStartEnd(value: Int): LegacyPositionStartEnd {
            return when (value) {
                // Only 0 gives Start; any other value, e.g. 7, gives End.
                Start.value -> Start
                else -> End
            }
        }
    }
}
