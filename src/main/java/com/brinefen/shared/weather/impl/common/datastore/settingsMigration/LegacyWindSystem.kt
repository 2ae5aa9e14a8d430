/*
 * Restores a stored wind-system code to one of five unit objects, numbered 0 to 4.
 */
package com.brinefen.shared.weather.impl.common.datastore.settingsMigration


sealed class LegacyWindSystem(val value: Int) {
    object KilometersPerHour : LegacyWindSystem(0)
    object Beaufort : LegacyWindSystem(1)
    object MetersPerSecond : LegacyWindSystem(2)
    object Knots : LegacyWindSystem(3)
    object Symbols : LegacyWindSystem(4)

    companion object {
        /**
         * Codes 0 to 4 each match their own object; anything outside that range, e.g. 5, falls
         * back to KilometersPerHour, the same as 0.
         */
        fun getWindSystem(value: Int): LegacyWindSystem {
            return when (value) {
                KilometersPerHour.value -> KilometersPerHour
                Beaufort.value -> Beaufort
                MetersPerSecond.value -> MetersPerSecond
                Knots.value -> Knots
                Symbols.value -> Symbols
                else -> KilometersPerHour
            }
        }
    }
}
