/*
 * Wraps the BaseWeatherApplication instance in one read-only property.
 */
package app.migration

import app.di.BaseWeatherApplication

public class MigrationContext(public val applicationContext: BaseWeatherApplication)
