/*
 * Declares which concrete class stands behind each abstraction the weather code depends on, one
 * method per binding. Each method takes an implementation as its only parameter and returns the
 * type it is exposed as; none has a body, so the interface only records the pairing. Most
 * repositories come in layers, a facade type plus a local or remote type or both, and one
 * implementation class backs two abstractions. To swap an implementation, change the parameter
 * type of its method; the abstraction its consumers ask for stays the same.
 */
package com.brinefen.shared.weather.impl.common.data.di

import com.brinefen.shared.weather.domain.common.repository.LocationBasedWeatherSettings
import com.brinefen.shared.weather.domain.common.repository.WeatherLocationRepository
import com.brinefen.shared.weather.domain.common.repository.precipitation.PrecipitationRepository
import com.brinefen.shared.weather.domain.common.repository.userWeatherFavorites.UserWeatherFavoritesRepository
import com.brinefen.shared.weather.domain.common.repository.weather.WeatherRepository
import com.brinefen.shared.weather.domain.common.repository.weatherForecasts.WeatherForecastRepository
import com.brinefen.shared.weather.domain.common.repository.weatherStations.WeatherStationRepository
import com.brinefen.shared.weather.domain.common.repository.weatherTexts.WeatherTextRepository
import com.brinefen.shared.weather.domain.common.repository.webcams.WebcamRepository
import com.brinefen.shared.weather.domain.common.usecase.UpdateSetupDataIfRequiredUseCase
import com.brinefen.shared.weather.domain.common.util.NetworkMonitor
import com.brinefen.shared.weather.impl.common.data.domain.UpdateSetupDataIfRequiredUseCaseImpl
import com.brinefen.shared.weather.impl.common.data.repository.WeatherLocationRepositoryImpl
import com.brinefen.shared.weather.impl.common.data.repository.precipitation.PrecipitationLocalRepository
import com.brinefen.shared.weather.impl.common.data.repository.precipitation.PrecipitationLocalRepositoryImpl
import com.brinefen.shared.weather.impl.common.data.repository.precipitation.PrecipitationRepositoryImpl
import com.brinefen.shared.weather.impl.common.data.repository.user.UserLocalRepository
import com.brinefen.shared.weather.impl.common.data.repository.user.UserLocalRepositoryImpl
import com.brinefen.shared.weather.impl.common.data.repository.user.UserRemoteRepository
import com.brinefen.shared.weather.impl.common.data.repository.user.UserRemoteRepositoryImp
import com.brinefen.shared.weather.impl.common.data.repository.user.UserRepository
import com.brinefen.shared.weather.impl.common.data.repository.user.UserRepositoryImpl
import com.brinefen.shared.weather.impl.common.data.repository.userWeatherFavorites.UserWeatherFavoritesLocalRepository
import com.brinefen.shared.weather.impl.common.data.repository.userWeatherFavorites.UserWeatherFavoritesLocalRepositoryImpl
import com.brinefen.shared.weather.impl.common.data.repository.userWeatherFavorites.UserWeatherFavoritesRepositoryImpl
import com.brinefen.shared.weather.impl.common.data.repository.weather.WeatherLocalRepository
import com.brinefen.shared.weather.impl.common.data.repository.weather.WeatherLocalRepositoryImpl
import com.brinefen.shared.weather.impl.common.data.repository.weather.WeatherRemoteRepository
import com.brinefen.shared.weather.impl.common.data.repository.weather.WeatherRemoteRepositoryImpl
import com.brinefen.shared.weather.impl.common.data.repository.weather.WeatherRepositoryImpl
import com.brinefen.shared.weather.impl.common.data.repository.weatherForecasts.WeatherForecastLocalRepository
import com.brinefen.shared.weather.impl.common.data.repository.weatherForecasts.WeatherForecastLocalRepositoryImpl
import com.brinefen.shared.weather.impl.common.data.repository.weatherForecasts.WeatherForecastRemoteRepository
import com.brinefen.shared.weather.impl.common.data.repository.weatherForecasts.WeatherForecastRemoteRepositoryImpl
import com.brinefen.shared.weather.impl.common.data.repository.weatherForecasts.WeatherForecastRepositoryImpl
import com.brinefen.shared.weather.impl.common.data.repository.weatherStations.WeatherStationLocalRepository
import com.brinefen.shared.weather.impl.common.data.repository.weatherStations.WeatherStationLocalRepositoryImpl
import com.brinefen.shared.weather.impl.common.data.repository.weatherStations.WeatherStationRepositoryImpl
import com.brinefen.shared.weather.impl.common.data.repository.weatherTexts.WeatherTextLocalRepository
import com.brinefen.shared.weather.impl.common.data.repository.weatherTexts.WeatherTextLocalRepositoryImpl
import com.brinefen.shared.weather.impl.common.data.repository.weatherTexts.WeatherTextRepositoryImpl
import com.brinefen.shared.weather.impl.common.data.repository.webcams.WebcamRemoteRepository
import com.brinefen.shared.weather.impl.common.data.repository.webcams.WebcamRemoteRepositoryImpl
import com.brinefen.shared.weather.impl.common.data.repository.webcams.WebcamRepositoryImpl
import com.brinefen.shared.weather.impl.common.data.util.ConnectivityManagerNetworkMonitor

/**
 * Kotlin internal visibility keeps these bindings out of reach of other compiled modules, so only
 * code built together with this module can refer to the interface.
 */
internal interface RepositoryModule {

    /**
     * Code that needs connectivity state asks for NetworkMonitor and receives
     * ConnectivityManagerNetworkMonitor.
     */
    fun bindsNetworkMonitor(impl: ConnectivityManagerNetworkMonitor): NetworkMonitor

    /**
     * Weather texts have a facade and a local layer here but no remote binding.
     */
    fun bindsWeatherTextRepository(impl: WeatherTextRepositoryImpl): WeatherTextRepository

    fun bindsWeatherTextLocalRepository(impl: WeatherTextLocalRepositoryImpl): WeatherTextLocalRepository

    fun bindsWeatherLocationRepository(impl: WeatherLocationRepositoryImpl): WeatherLocationRepository

    /**
     * Weather data is the fullest stack, with facade, remote and local types each bound to their
     * own implementation.
     */
    fun bindsWeatherRepository(impl: WeatherRepositoryImpl): WeatherRepository

    fun bindsWeatherRemoteRepository(impl: WeatherRemoteRepositoryImpl): WeatherRemoteRepository

    fun bindsWeatherLocalRepository(impl: WeatherLocalRepositoryImpl): WeatherLocalRepository

    /**
     * Weather stations, like weather texts, get a facade and a local binding only.
     */
    fun bindsWeatherStationRepository(impl: WeatherStationRepositoryImpl): WeatherStationRepository

    fun bindsWeatherStationLocalRepository(impl: WeatherStationLocalRepositoryImpl): WeatherStationLocalRepository

    /**
     * These three methods carry Text in their names but bind the WeatherForecast facade, remote
     * and local types, so search by type rather than by method name.
     */
    fun bindsWeatherTextForecastRepository(impl: WeatherForecastRepositoryImpl): WeatherForecastRepository

    fun bindsWeatherTextForecastRemoteRepository(impl: WeatherForecastRemoteRepositoryImpl): WeatherForecastRemoteRepository

    fun bindsWeatherTextForecastLocalRepository(impl: WeatherForecastLocalRepositoryImpl): WeatherForecastLocalRepository

    /**
     * Webcams get a facade and a remote binding with no local counterpart in this interface.
     */
    fun bindsWebcamRepository(impl: WebcamRepositoryImpl): WebcamRepository

    fun bindsWebcamRemoteRepository(impl: WebcamRemoteRepositoryImpl): WebcamRemoteRepository

    /**
     * User favorites pair a facade with a local layer and no remote one.
     */
    fun bindsUserWeatherFavoritesRepository(impl: UserWeatherFavoritesRepositoryImpl): UserWeatherFavoritesRepository

    fun bindsUserWeatherFavoritesLocalRepository(impl: UserWeatherFavoritesLocalRepositoryImpl): UserWeatherFavoritesLocalRepository

    /**
     * The user stack has all three layers; its remote implementation is the class named
     * UserRemoteRepositoryImp.
     */
    fun bindsUserRepository(impl: UserRepositoryImpl): UserRepository

    fun bindsUserLocalRepository(impl: UserLocalRepositoryImpl): UserLocalRepository

    fun bindsUserRemoteRepository(impl: UserRemoteRepositoryImp): UserRemoteRepository

    /**
     * UserRepositoryImpl is bound a second time here, so consumers of LocationBasedWeatherSettings
     * and of UserRepository are both served by that one class, and any change to it affects both.
     */
    fun bindsLocationBasedWeatherSettings(impl: UserRepositoryImpl): LocationBasedWeatherSettings

    /**
     * Precipitation, like weather texts and stations, has a facade and a local binding only.
     */
    fun bindsPrecipitationRepository(impl: PrecipitationRepositoryImpl): PrecipitationRepository

    fun bindsPrecipitationLocalRepository(impl: PrecipitationLocalRepositoryImpl): PrecipitationLocalRepository

    /**
     * A use case is bound alongside the repositories, with its interface in the domain usecase
     * package and its implementation in the impl data domain package.
     */
    fun bindsUpdateSetupDataIfRequiredUseCase(impl: UpdateSetupDataIfRequiredUseCaseImpl): UpdateSetupDataIfRequiredUseCase
}
