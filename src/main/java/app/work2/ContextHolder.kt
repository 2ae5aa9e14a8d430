package app.work2

import app.di.BaseWeatherApplication

/**
 * Wraps a BaseWeatherApplication reference as its only property, without any methods.
 */
class ContextHolder(val context: BaseWeatherApplication)
