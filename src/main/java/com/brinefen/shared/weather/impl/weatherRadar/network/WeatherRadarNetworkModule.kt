/*
 * Dagger wiring for weather radar: RetrofitHolder's Retrofit builds WeatherRadarApi, and
 * WeatherRadarRepositoryImpl is bound as WeatherRadarRepository.
 */
package com.brinefen.shared.weather.impl.weatherRadar.network

import com.brinefen.shared.weather.domain.weatherRadar.repository.WeatherRadarRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import app.network2.RetrofitHolder

@Module
abstract class WeatherRadarNetworkModule {

    @Binds
    abstract fun bindWeatherRadarRepository(repository: WeatherRadarRepositoryImpl): WeatherRadarRepository

    companion object {
        /**
         * Unscoped, so every injection calls create for a fresh proxy.
         */
        @Provides
        fun provideWeatherRadarApi(
            appsApiRetrofit: RetrofitHolder,
        ): WeatherRadarApi = appsApiRetrofit.retrofit.create(WeatherRadarApi::class.java)
    }
}
