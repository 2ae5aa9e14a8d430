/*
 * Holds the application instance whose package manager builds the shortcut launch intents.
 */
package weather.shortcuts

import app.di.BaseWeatherApplication

class ShortcutContext(
    val context: BaseWeatherApplication,
)
