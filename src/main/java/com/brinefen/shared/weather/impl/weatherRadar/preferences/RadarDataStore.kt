package com.brinefen.shared.weather.impl.weatherRadar.preferences

/**
 * Marks the preferences data store that holds the weather radar settings.
 */
@Retention(AnnotationRetention.BINARY)
public annotation class RadarDataStore
