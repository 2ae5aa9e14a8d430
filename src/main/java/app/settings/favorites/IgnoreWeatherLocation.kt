/*
 * A function object that takes a WeatherLocation and does nothing when invoked.
 */
package app.settings.favorites

import com.brinefen.shared.weather.domain.common.model.WeatherLocation

internal class IgnoreWeatherLocation : (WeatherLocation) -> Unit {
    override fun invoke(location: WeatherLocation) {
    }
}
