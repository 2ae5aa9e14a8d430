/*
 * Restores a stored temperature-system code to a Celsius or Fahrenheit object.
 */
package com.brinefen.shared.weather.impl.common.datastore.settingsMigration


sealed class LegacyTemperatureSystem(val value: Int) {
    object Celsius : LegacyTemperatureSystem(0)
    object Fahrenheit : LegacyTemperatureSystem(1)

    companion object {
        /**
         * 0 gives Celsius and 1 gives Fahrenheit; any other value, e.g. 2, defaults to Celsius.
         */
        fun getTemperatureSystem(value: Int): LegacyTemperatureSystem {
            return when (value) {
                Celsius.value -> Celsius
                Fahrenheit.value -> Fahrenheit
                else -> Celsius
            }
        }
    }
}
