/*
 * Builds the input for one location's weather detail: weatherDetailState hands
 * WeatherDetailCombiner nine flows in a fixed order, and the combiner casts each one by its
 * position. The station flow is first combined with the PRO status through StationListTransform,
 * so it yields a plain list or null, not a Result. Changing the order or the number of array
 * entries breaks the combiner's casts.
 */
package app.weather.detail4

import app.diagnostics2.DiagnosticsFlows
import com.brinefen.shared.weather.impl.common.data.repository.userWeatherFavorites.UserWeatherFavoritesRepositoryImpl
import com.brinefen.shared.weather.impl.common.data.repository.weather.WeatherRepositoryImpl
import com.brinefen.shared.weather.impl.common.data.repository.weatherStations.WeatherStationRepositoryImpl
import com.brinefen.shared.weather.impl.common.data.repository.webcams.WebcamRepositoryImpl
import com.brinefen.shared.weather.impl.common.datastore.WetterDataSourceImpl
import com.brinefen.shared.weather.impl.incaRadar.data.repository.IncaRepositoryImpl
import com.brinefen.shared.weather.impl.webcams.datastore.WebcamsDataSourceImpl
import app.geo2.Result2
import app.weather.detail3.WeatherDetail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.datetime.LocalDate

/**
 * Holds only the dependencies. Each call to weatherDetailState builds a new combined flow, and
 * each collection of it subscribes to every source again, so callers share nothing but these
 * instances.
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
) {
    /**
     * The detail of one location, from its stored weather, stations (three without PRO), the INCA
     * radar, its webcams and the display settings; in the order WeatherDetailCombiner reads them.
     */
    fun weatherDetailState(
        weatherLocationId: String,
        forecastDay: LocalDate?,
    ): Flow<Result2<WeatherDetail>> = WeatherDetailCombiner(
        arrayOf(
            weatherRepository.get(weatherLocationId),
            combine(
                proStatusProvider.observeEnabled(),
                weatherStationRepository.getWeatherDetailWeatherStationsForLocationId(weatherLocationId),
                StationListTransform::transform,
            ),
            incaRepository.getIncaForCountryId(INCA_COUNTRY_ID),
            webcamRepository.getWebcamsByWeatherLocationIds(listOf(weatherLocationId)),
            wetterDataSource.weatherTextPositionFlow(),
            webcamsDataSource.webcamLinesFlow(),
            userWeatherFavoritesRepository.favoriteWeatherLocationIdsFlow,
            wetterDataSource.isShowingSnowLineFlow(),
            wetterDataSource.weatherDetailSectionsSortOrderFlow(),
        ),
        forecastDay,
        weatherLocationId,
    )

    /**
     * This id is passed to incaRepository for every location, whatever country the location is in.
     */
    private companion object {
        /** INCA covers Austria only; the radar screen reads the same country. */
        const val INCA_COUNTRY_ID = 1L
    }
}
