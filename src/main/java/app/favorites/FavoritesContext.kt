/*
 * Holds the application instance for favorites code that needs it.
 */
package app.favorites

import app.di.BaseWeatherApplication

class FavoritesContext(
    val context: BaseWeatherApplication,
)
