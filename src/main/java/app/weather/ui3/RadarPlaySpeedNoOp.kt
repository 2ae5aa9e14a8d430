/*
 * Shared radar play speed callback that accepts a speed and does nothing.
 */
package app.weather.ui3

import com.brinefen.shared.weather.domain.weatherRadar.WeatherRadarPlaySpeed

internal val RadarPlaySpeedNoOp: (WeatherRadarPlaySpeed) -> Unit = {}
