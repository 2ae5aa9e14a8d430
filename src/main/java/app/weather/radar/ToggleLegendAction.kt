/*
 * Flips the radar legend setting by saving the opposite of the current showLegend value through
 * the radar preferences.
 */
package app.weather.radar

import com.brinefen.shared.weather.domain.weatherRadar.WeatherRadarPreferences

internal class ToggleLegendAction(
    private val viewModel: IncaRadarViewModel,
) {
    suspend operator fun invoke() {
        val currentValue = viewModel.showLegend.value
        viewModel.weatherRadarPreferences.setWeatherRadarShowLegend(!currentValue)
    }
}
