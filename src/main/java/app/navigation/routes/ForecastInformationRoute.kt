package app.navigation.routes

import kotlinx.serialization.Serializable

/**
 * Route of the forecast information screen (app.weather.ui4.WeatherScreens.topBarWithBack), which
 * the settings menu's forecast information row opens. The tree names no route for it; this one is
 * written here.
 */
@Serializable
object ForecastInformationRoute
