/*
 * Temperature unit choice; temperatureSystemItem in PreferenceItems defaults to CELSIUS.
 */
package com.brinefen.shared.weather.impl.common.datastore

enum class TemperatureSystem {
    CELSIUS,
    FAHRENHEIT,
}
