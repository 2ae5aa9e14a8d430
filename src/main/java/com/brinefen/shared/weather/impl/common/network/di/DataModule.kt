/*
 * Hilt module that binds WeatherNetworkDataSource to RetrofitWeatherNetwork for the singleton
 * component, so injecting the interface gives that class.
 */
package com.brinefen.shared.weather.impl.common.network.di

import com.brinefen.shared.weather.impl.common.network.WeatherNetworkDataSource
import com.brinefen.shared.weather.impl.common.network.retrofit.RetrofitWeatherNetwork
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface DataModule {

    @Binds
    fun bindWeatherNetworkDatasource(
        weatherNetwork: RetrofitWeatherNetwork,
    ): WeatherNetworkDataSource
}
