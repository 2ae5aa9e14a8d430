/*
 * Forwards a chosen location to both callbacks: first the whole location, then its id.
 */
package app.widget.configuration

import com.brinefen.shared.weather.domain.common.model.WeatherLocation

class LocationSelectedHandler(
    private val onLocationSelected: (WeatherLocation) -> Unit,
    private val onLocationIdSelected: (String) -> Unit,
) : (WeatherLocation) -> Unit {
    override fun invoke(weatherLocation: WeatherLocation) {
        onLocationSelected.invoke(weatherLocation)
        onLocationIdSelected.invoke(weatherLocation.id)
    }
}
