/*
 * Named sun and moon events; TimeOfDay creates only DAWN, SUNRISE, SUNSET and DUSK.
 */
package com.brinefen.shared.weather.domain.common.model.timeOfDay

internal enum class DaytimeType {
    DAWN,
    SUNRISE,
    SUNSET,
    DUSK,
    MOONRISE,
    MOONSET,
}
