/*
 * Maps every weather detail section to the string resource for its title, built once when the
 * object is first used. The when is exhaustive, so a new section fails to compile until it gets a
 * title, and the map keeps enum order.
 */
package app.weather.detail

import com.brinefen.mobile.weather.R
import com.brinefen.shared.weather.domain.common.datastore.WeatherDetailSection

object DetailSectionTitles {
    val sectionTitles =
        WeatherDetailSection.entries.associateWith { section ->
            when (section) {
                WeatherDetailSection.FORECAST -> R.string.title_forecast
                WeatherDetailSection.WEATHER_RADAR -> R.string.title_weather_map
                WeatherDetailSection.WEBCAMS -> R.string.title_webcams
                WeatherDetailSection.SUN_AND_MOON -> R.string.title_sun_and_moon
                WeatherDetailSection.WEATHER_STATIONS -> R.string.title_weather_stations
            }
        }
}
