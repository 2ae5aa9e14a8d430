/*
 * Hands the chosen weather text position unchanged to wetterDataSource, the same source that holds
 * the other display toggles.
 */
package app.weather.settings

import com.brinefen.shared.weather.domain.common.model.WeatherTextPosition

suspend fun CustomizeLookViewModel.setWeatherTextPosition(textPosition: WeatherTextPosition) {
            wetterDataSource.setWeatherTextPosition(textPosition)
        }
