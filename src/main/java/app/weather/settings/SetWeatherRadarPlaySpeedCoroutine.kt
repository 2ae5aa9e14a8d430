/*
 * Hands the chosen radar play speed unchanged to weatherRadarPreferences, which stores it
 * alongside the auto-loop setting.
 */
package app.weather.settings

import com.brinefen.shared.weather.domain.weatherRadar.WeatherRadarPlaySpeed

suspend fun CustomizeLookViewModel.setWeatherRadarPlaySpeed(playSpeed: WeatherRadarPlaySpeed) {
            weatherRadarPreferences.setWeatherRadarPlaySpeed(playSpeed)
        }
