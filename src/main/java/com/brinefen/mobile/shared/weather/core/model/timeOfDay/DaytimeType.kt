/*
 * Sun and moon events; the sun events run dawn to dusk.
 */
package com.brinefen.mobile.shared.weather.core.model.timeOfDay

enum class DaytimeType {
    DAWN,
    SUNRISE,
    SUNSET,
    DUSK,
    MOONRISE,
    MOONSET,
}
