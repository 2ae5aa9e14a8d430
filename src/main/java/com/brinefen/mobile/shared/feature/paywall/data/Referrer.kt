/*
 * Enumerates paywall referrers. Each constant's identifier equals its lowercase name, for example
 * WEBCAMS and "webcams".
 */
package com.brinefen.mobile.shared.feature.paywall.data

import androidx.annotation.Keep

@Keep
enum class Referrer(val identifier: String) {
    LIVE_TRACKING("live_tracking"),
    PRECIPITATION("precipitation"),
    SETTINGS("settings"),
    WEATHER_DETAIL("weather_detail"),
    WEATHER_FORECAST("weather_forecast"),
    WEATHER_RADAR("weather_radar"),
    WEBCAMS("webcams"),
    WIDGET_CONFIGURATION("widget_configuration"),
    MORE("more"),
}
