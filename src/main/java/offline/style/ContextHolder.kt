/*
 * Wraps the application object and exposes it as a public context property.
 */
package offline.style

import app.di.BaseWeatherApplication

class ContextHolder(
    val context: BaseWeatherApplication
)
