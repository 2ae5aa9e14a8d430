package app.weather.detail4

import app.diagnostics2.DiagnosticsFlows
import com.brinefen.shared.weather.impl.common.data.repository.userWeatherFavorites.UserWeatherFavoritesRepositoryImpl
import com.brinefen.shared.weather.impl.common.data.repository.weather.WeatherRepositoryImpl
import com.brinefen.shared.weather.impl.common.data.repository.weatherStations.WeatherStationRepositoryImpl
import com.brinefen.shared.weather.impl.common.data.repository.webcams.WebcamRepositoryImpl
import com.brinefen.shared.weather.impl.common.datastore.WetterDataSourceImpl
import com.brinefen.shared.weather.impl.incaRadar.data.repository.IncaRepositoryImpl
import com.brinefen.shared.weather.impl.webcams.datastore.WebcamsDataSourceImpl

/**
 * Groups the repositories and data sources that the weather detail reads from, so they can be
 * passed around as one dependency.
 */
internal class WeatherDataSources(
    val incaRepository: IncaRepositoryImpl,
    val proStatusProvider: DiagnosticsFlows,
    val webcamsDataSource: WebcamsDataSourceImpl,
    val wetterDataSource: WetterDataSourceImpl,
    val userWeatherFavoritesRepository: UserWeatherFavoritesRepositoryImpl,
    val weatherRepository: WeatherRepositoryImpl,
    val weatherStationRepository: WeatherStationRepositoryImpl,
    val webcamRepository: WebcamRepositoryImpl,
)
