/*
 * Restores a stored unit-system code to a Metric or Imperial object.
 */
package com.brinefen.shared.weather.impl.common.datastore.settingsMigration


sealed class LegacyUnitSystem(val value: Int) {
    object Metric : LegacyUnitSystem(0)
    object Imperial : LegacyUnitSystem(1)

    companion object {
        /**
         * Unknown codes, e.g. -1 or 2, default to Metric, as 0 does.
         */
        fun getUnitSystem(value: Int): LegacyUnitSystem {
            return when (value) {
                Metric.value -> Metric
                Imperial.value -> Imperial
                else -> Metric
            }
        }
    }
}
