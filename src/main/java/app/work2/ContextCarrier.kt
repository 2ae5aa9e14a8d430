/*
 * Holds a BaseWeatherApplication in one read-only property and adds no behavior.
 */
package app.work2

import app.di.BaseWeatherApplication

class ContextCarrier(val context: BaseWeatherApplication)
