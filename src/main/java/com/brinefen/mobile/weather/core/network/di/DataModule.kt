/*
 * Declares that a RetrofitWeatherNetwork is what gets handed out wherever a
 * WeatherNetworkDataSource is needed.
 */
package com.brinefen.mobile.weather.core.network.di

import com.brinefen.mobile.weather.core.network.WeatherNetworkDataSource
import com.brinefen.mobile.weather.core.network.retrofit.RetrofitWeatherNetwork

@Suppress("unused", "FunctionName")
interface DataModule {

    /**
     * Returns its argument as the interface type.
     */
    fun bindWeatherNetworkDatasource(
        initialWeatherData: RetrofitWeatherNetwork,
    ): WeatherNetworkDataSource
}
