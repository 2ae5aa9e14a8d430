package app.weather.share2

import app.di.BaseWeatherApplication

/**
 * Holds the application instance as its only property.
 */
class ShareContext(val context: BaseWeatherApplication)
