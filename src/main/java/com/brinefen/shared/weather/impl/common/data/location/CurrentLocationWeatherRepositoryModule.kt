/*
 * Dagger module binding CurrentLocationWeatherRepository to CurrentLocationWeatherRepositoryImpl
 * as a singleton, so all injections share one collector job and last-downloaded location.
 */
package com.brinefen.shared.weather.impl.common.data.location

import com.brinefen.shared.weather.domain.common.location.CurrentLocationWeatherRepository
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class CurrentLocationWeatherRepositoryModule {
    @Binds
    @Singleton
    abstract fun bindCurrentLocationWeatherRepository(repository: CurrentLocationWeatherRepositoryImpl): CurrentLocationWeatherRepository
}
