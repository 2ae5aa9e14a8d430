/*
 * Qualifier for the weather OkHttpClient from NetworkModule; BINARY retention keeps it visible to
 * annotation processing.
 */
package com.brinefen.shared.weather.impl.common.network.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.BINARY

@Qualifier
@Retention(BINARY)
internal annotation class WeatherHttpClient
