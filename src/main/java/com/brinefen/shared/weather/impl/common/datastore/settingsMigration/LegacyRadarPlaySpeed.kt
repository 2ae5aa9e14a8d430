/*
 * Restores a stored radar play-speed code into an object that pairs the code with a duration in
 * milliseconds.
 */
package com.brinefen.shared.weather.impl.common.datastore.settingsMigration


sealed class LegacyRadarPlaySpeed(val speed: Int, val durationMillis: Long) {
    object VERY_SLOW : LegacyRadarPlaySpeed(0, 2_000L)
    object SLOW : LegacyRadarPlaySpeed(1, 1_000L)
    object MEDIUM : LegacyRadarPlaySpeed(2, 500L)
    object FAST : LegacyRadarPlaySpeed(3, 200L)

    companion object {
        /**
         * Codes 0 to 3 each pick their own object; any other code, e.g. 9, falls back to MEDIUM
         * (500 ms).
         */
        fun getLegacyRadarPlaySpeed(value: Int): LegacyRadarPlaySpeed {
            return when (value) {
                VERY_SLOW.speed -> VERY_SLOW
                SLOW.speed -> SLOW
                MEDIUM.speed -> MEDIUM
                FAST.speed -> FAST
                else -> MEDIUM
            }
        }
    }
}
