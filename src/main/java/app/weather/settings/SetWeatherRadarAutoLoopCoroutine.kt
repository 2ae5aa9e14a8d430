/*
 * Hands the radar auto-loop on or off choice to weatherRadarPreferences to store.
 */
package app.weather.settings

suspend fun CustomizeLookViewModel.setWeatherRadarAutoLoop(weatherRadarAutoLoop: Boolean) {
            weatherRadarPreferences.setWeatherRadarAutoLoop(weatherRadarAutoLoop)
        }
