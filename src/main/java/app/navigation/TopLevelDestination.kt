/*
 * Enumerates five bottom bar entries. Each pairs the route object of a graph registered under
 * MainGraph with an icon and a title string resource. Every entry sets a vector icon and leaves
 * iconRes null, so the drawable fallback is never taken for these values. Routes are typed as Any,
 * so an object that no graph registers still compiles and fails only when navigated to.
 */
package app.navigation

import androidx.annotation.StringRes
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Map
import androidx.compose.material.icons.filled.Radar
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Umbrella
import androidx.compose.material.icons.filled.WbSunny
import androidx.compose.ui.graphics.vector.ImageVector
import app.webcam.config.WidgetConfigSerializer
import com.brinefen.mobile.weather.R

/**
 * The destinations of the main bottom bar: each one's graph route, its icon (a vector, else a
 * drawable resource) and its title.
 */
enum class TopLevelDestination(
    val route: Any,
    val icon: ImageVector?,
    val iconRes: Int?,
    @StringRes val title: Int,
) {
    /**
     * WEATHER's route is MainGraph's start destination, so selecting it returns to the app's first
     * screen.
     */
    WEATHER(WidgetConfigSerializer, Icons.Filled.WbSunny, null, R.string.title_weather),
    // The regional forecast graph (serial name WeatherForecastGraph), which also holds the region's
    // stations; the stations' own destination stays registered without an entry.
    WEATHER_FORECAST(DailyArchiveRoute, Icons.Filled.Map, null, R.string.pro_feature_regional_weather_title),
    /**
     * Ordinals follow declaration order, so adding or moving an entry shifts the position of every
     * later one.
     */
    PRECIPITATION(PrecipitationRoute, Icons.Filled.Umbrella, null, R.string.title_precipitation),
    // The weather radar graph (serial name WeatherRadarGraph): the rain radar over the country.
    WEATHER_RADAR(RouteSerializers, Icons.Filled.Radar, null, R.string.radar_bar_title),
    // The settings graph (serial name SettingsGraph), the settings menu at its start.
    SETTINGS(WebcamRoute, Icons.Filled.Settings, null, R.string.settings),
}
