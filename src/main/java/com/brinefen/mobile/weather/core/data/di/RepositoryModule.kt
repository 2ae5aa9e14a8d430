/*
 * Tells Hilt which concrete class to supply wherever one of the app's repository interfaces, or
 * the network monitor, is injected. Each @Binds method maps an implementation type to the
 * interface it returns. Dagger reads these signatures at compile time and generates the wiring, so
 * app code never calls any of these methods. Each implementation must itself be constructible by
 * Dagger, for example through an @Inject constructor, or the build fails.
 */
package com.brinefen.mobile.weather.core.data.di

import com.brinefen.mobile.weather.core.data.repository.WeatherLocationRepository
import com.brinefen.mobile.weather.core.data.repository.WeatherLocationRepositoryImpl
import com.brinefen.mobile.weather.core.data.repository.advertisement.AdvertisementRemoteRepository
import com.brinefen.mobile.weather.core.data.repository.advertisement.AdvertisementRemoteRepositoryImpl
import com.brinefen.mobile.weather.core.data.repository.advertisement.AdvertisementRepository
import com.brinefen.mobile.weather.core.data.repository.advertisement.AdvertisementRepositoryImpl
import com.brinefen.mobile.weather.core.data.repository.firebase.FirebaseRemoteConfigRepository
import com.brinefen.mobile.weather.core.data.repository.firebase.FirebaseRemoteConfigRepositoryImpl
import com.brinefen.mobile.weather.core.data.repository.inca.IncaLocalRepository
import com.brinefen.mobile.weather.core.data.repository.inca.IncaLocalRepositoryImpl
import com.brinefen.mobile.weather.core.data.repository.inca.IncaRepository
import com.brinefen.mobile.weather.core.data.repository.inca.IncaRepositoryImpl
import com.brinefen.mobile.weather.core.data.repository.precipitation.PrecipitationLocalRepository
import com.brinefen.mobile.weather.core.data.repository.precipitation.PrecipitationLocalRepositoryImpl
import com.brinefen.mobile.weather.core.data.repository.precipitation.PrecipitationRepository
import com.brinefen.mobile.weather.core.data.repository.precipitation.PrecipitationRepositoryImpl
import com.brinefen.mobile.weather.core.data.repository.user.UserLocalRepository
import com.brinefen.mobile.weather.core.data.repository.user.UserLocalRepositoryImpl
import com.brinefen.mobile.weather.core.data.repository.user.UserRemoteRepository
import com.brinefen.mobile.weather.core.data.repository.user.UserRemoteRepositoryImp
import com.brinefen.mobile.weather.core.data.repository.user.UserRepository
import com.brinefen.mobile.weather.core.data.repository.user.UserRepositoryImpl
import com.brinefen.mobile.weather.core.data.repository.userWeatherFavorites.UserWeatherFavoritesLocalRepository
import com.brinefen.mobile.weather.core.data.repository.userWeatherFavorites.UserWeatherFavoritesLocalRepositoryImpl
import com.brinefen.mobile.weather.core.data.repository.userWeatherFavorites.UserWeatherFavoritesRepository
import com.brinefen.mobile.weather.core.data.repository.userWeatherFavorites.UserWeatherFavoritesRepositoryImpl
import com.brinefen.mobile.weather.core.data.repository.weather.WeatherLocalRepository
import com.brinefen.mobile.weather.core.data.repository.weather.WeatherLocalRepositoryImpl
import com.brinefen.mobile.weather.core.data.repository.weather.WeatherRemoteRepository
import com.brinefen.mobile.weather.core.data.repository.weather.WeatherRemoteRepositoryImpl
import com.brinefen.mobile.weather.core.data.repository.weather.WeatherRepository
import com.brinefen.mobile.weather.core.data.repository.weather.WeatherRepositoryImpl
import com.brinefen.mobile.weather.core.data.repository.weatherStations.WeatherStationLocalRepository
import com.brinefen.mobile.weather.core.data.repository.weatherStations.WeatherStationLocalRepositoryImpl
import com.brinefen.mobile.weather.core.data.repository.weatherStations.WeatherStationRepository
import com.brinefen.mobile.weather.core.data.repository.weatherStations.WeatherStationRepositoryImpl
import com.brinefen.mobile.weather.core.data.repository.weatherTextForecasts.WeatherTextForecastLocalRepository
import com.brinefen.mobile.weather.core.data.repository.weatherTextForecasts.WeatherTextForecastLocalRepositoryImpl
import com.brinefen.mobile.weather.core.data.repository.weatherTextForecasts.WeatherTextForecastRepository
import com.brinefen.mobile.weather.core.data.repository.weatherTextForecasts.WeatherTextForecastRepositoryImpl
import com.brinefen.mobile.weather.core.data.repository.weatherTexts.WeatherTextLocalRepository
import com.brinefen.mobile.weather.core.data.repository.weatherTexts.WeatherTextLocalRepositoryImpl
import com.brinefen.mobile.weather.core.data.repository.weatherTexts.WeatherTextRepository
import com.brinefen.mobile.weather.core.data.repository.weatherTexts.WeatherTextRepositoryImpl
import com.brinefen.mobile.weather.core.data.repository.webcams.WebcamLocalRepository
import com.brinefen.mobile.weather.core.data.repository.webcams.WebcamLocalRepositoryImpl
import com.brinefen.mobile.weather.core.data.repository.webcams.WebcamRemoteRepository
import com.brinefen.mobile.weather.core.data.repository.webcams.WebcamRemoteRepositoryImpl
import com.brinefen.mobile.weather.core.data.repository.webcams.WebcamRepository
import com.brinefen.mobile.weather.core.data.repository.webcams.WebcamRepositoryImpl
import com.brinefen.mobile.weather.core.data.util.ConnectivityManagerNetworkMonitor
import com.brinefen.mobile.weather.core.data.util.NetworkMonitor
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface RepositoryModule {

    /**
     * Webcam data has three bindings here, the combined repository plus its local and remote
     * parts, so each of the three can be injected on its own.
     */
    @Binds
    fun bindsWebcamRepository(webcamRepositoryImpl: WebcamRepositoryImpl): WebcamRepository

    @Binds
    fun bindsWebcamLocalRepository(webcamLocalRepositoryImpl: WebcamLocalRepositoryImpl): WebcamLocalRepository

    @Binds
    fun bindsWebcamRemoteRepository(webcamRemoteRepositoryImpl: WebcamRemoteRepositoryImpl): WebcamRemoteRepository

    /**
     * For weather texts this module binds only a combined and a local interface.
     */
    @Binds
    fun bindsWeatherTextRepository(weatherTextRepositoryImpl: WeatherTextRepositoryImpl): WeatherTextRepository

    @Binds
    fun bindsWeatherTextLocalRepository(weatherTextLocalRepositoryImpl: WeatherTextLocalRepositoryImpl): WeatherTextLocalRepository

    /**
     * Text forecasts follow the same pattern as weather texts, with one combined and one local
     * binding.
     */
    @Binds
    fun bindsWeatherTextForecastRepository(weatherTextForecastRepositoryImpl: WeatherTextForecastRepositoryImpl): WeatherTextForecastRepository

    @Binds
    fun bindsWeatherTextForecastLocalRepository(weatherTextForecastLocalRepositoryImpl: WeatherTextForecastLocalRepositoryImpl): WeatherTextForecastLocalRepository

    /**
     * Lets classes depend on the NetworkMonitor interface while the app graph supplies
     * ConnectivityManagerNetworkMonitor; a test graph can swap in another implementation by
     * replacing this module.
     */
    @Binds
    fun bindsNetworkMonitor(networkMonitor: ConnectivityManagerNetworkMonitor): NetworkMonitor

    /**
     * Parameter names such as initialWeatherData have no effect on the binding, because Dagger
     * matches only on the parameter and return types. Advertisements get a combined and a remote
     * binding, with no local one in this module.
     */
    @Binds
    fun bindsAdvertisementRepository(initialWeatherData: AdvertisementRepositoryImpl): AdvertisementRepository

    @Binds
    fun bindsAdvertisementRemoteRepository(initialWeatherData: AdvertisementRemoteRepositoryImpl): AdvertisementRemoteRepository

    /**
     * A single binding for remote-config access, with no local or remote split in this module.
     */
    @Binds
    fun bindsFirebaseRemoteConfigRepository(repository: FirebaseRemoteConfigRepositoryImpl): FirebaseRemoteConfigRepository

    /**
     * Weather data, like webcams and users, has local, remote and combined bindings; declaring the
     * same interface twice in one graph is a duplicate-binding error at build time.
     */
    @Binds
    fun bindsWeatherLocalRepository(initialWeatherData: WeatherLocalRepositoryImpl): WeatherLocalRepository

    @Binds
    fun bindsWeatherRemoteRepository(initialWeatherData: WeatherRemoteRepositoryImpl): WeatherRemoteRepository

    @Binds
    fun bindsWeatherRepository(initialWeatherData: WeatherRepositoryImpl): WeatherRepository

    /**
     * The order of methods in this interface carries no meaning, because Dagger resolves
     * dependencies by type and not by declaration order.
     */
    @Binds
    fun bindsUserLocalRepository(userLocalRepository: UserLocalRepositoryImpl): UserLocalRepository

    @Binds
    fun bindsUserRemoteRepository(userRemoteRepository: UserRemoteRepositoryImp): UserRemoteRepository

    @Binds
    fun bindsUserRepository(userRepository: UserRepositoryImpl): UserRepository

    /**
     * Weather stations, Inca and precipitation each bind a local and a combined interface.
     */
    @Binds
    fun bindsWeatherStationLocalRepository(weatherStationLocalRepositoryImpl: WeatherStationLocalRepositoryImpl): WeatherStationLocalRepository

    @Binds
    fun bindsWeatherStationRepository(weatherStationRepositoryImpl: WeatherStationRepositoryImpl): WeatherStationRepository

    /**
     * Apart from remote config and the network monitor, this is the only area here bound as a
     * single combined interface with no local or remote partner.
     */
    @Binds
    fun bindsWeatherLocationRepository(weatherLocationRepository: WeatherLocationRepositoryImpl): WeatherLocationRepository

    @Binds
    fun bindsIncaLocalRepository(incaLocalRepository: IncaLocalRepositoryImpl): IncaLocalRepository

    @Binds
    fun bindsIncaRepository(incaRepository: IncaRepositoryImpl): IncaRepository

    @Binds
    fun bindsPrecipitationLocalRepository(precipitationLocalRepository: PrecipitationLocalRepositoryImpl): PrecipitationLocalRepository

    @Binds
    fun bindsPrecipitationRepository(precipitationRepository: PrecipitationRepositoryImpl): PrecipitationRepository

    /**
     * Favorites also bind a local and a combined interface; the combined
     * UserWeatherFavoritesRepository is the type that DeleteRestoreWeatherFavoriteManager takes in
     * its constructor.
     */
    @Binds
    fun bindsUserWeatherFavoritesLocalRepository(userWeatherLocalRepository: UserWeatherFavoritesLocalRepositoryImpl): UserWeatherFavoritesLocalRepository

    @Binds
    fun bindsUserWeatherFavoritesRepository(userWeatherRepository: UserWeatherFavoritesRepositoryImpl): UserWeatherFavoritesRepository
}
