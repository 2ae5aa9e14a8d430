/*
 * Wraps the application instance so it can be injected as a dependency.
 */
package advertisement.repository

import app.di.BaseWeatherApplication

class AppContextHolder(
    val appContext: BaseWeatherApplication,
)
