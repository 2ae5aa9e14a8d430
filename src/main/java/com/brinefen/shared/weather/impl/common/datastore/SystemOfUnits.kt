/*
 * Measurement system choice; systemOfUnitsItem in PreferenceItems defaults to METRIC.
 */
package com.brinefen.shared.weather.impl.common.datastore

enum class SystemOfUnits {
    METRIC,
    IMPERIAL,
}
