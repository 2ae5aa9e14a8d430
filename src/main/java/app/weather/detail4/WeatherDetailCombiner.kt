/*
 * Merges the detail flows into one stream of Result<WeatherDetail>, re-running the block with the
 * latest value of each source whenever any source emits. The stored weather alone decides the
 * outcome. A failed or loading INCA or webcam result only leaves that field null, while the
 * station list is sorted nearest first.
 */
package app.weather.detail4

import app.weather.detail3.WeatherDetail
import app.geo2.Result2 as Result
import com.brinefen.shared.weather.domain.common.datastore.WeatherDetailSection
import com.brinefen.shared.weather.domain.common.model.Weather
import com.brinefen.shared.weather.domain.common.model.WeatherStationForLocation
import com.brinefen.shared.weather.domain.common.model.WeatherTextPosition
import com.brinefen.shared.weather.domain.common.model.toCurrentWeather
import com.brinefen.shared.weather.domain.incaRadar.model.Inca
import com.brinefen.shared.weather.domain.webcams.WebcamLines
import com.brinefen.shared.weather.domain.webcams.model.Webcam
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.datetime.LocalDate

/**
 * Implements Flow directly, so every collect starts a fresh combine over the same array; the
 * unchecked casts depend on the caller's index order.
 */
@Suppress("UNCHECKED_CAST")
internal class WeatherDetailCombiner(
    private val flows: Array<Flow<*>>,
    private val transform: LocalDate?,
    private val weatherLocationId: String,
) : Flow<Result<WeatherDetail>> {
    override suspend fun collect(collector: FlowCollector<Result<WeatherDetail>>) {
        // combine emits nothing until every flow in the array has produced at least one value, so
        // a silent settings flow holds back the whole detail.
        combine(*flows) { args ->
            val currentWeatherResult = args[0] as Result<Weather?>
            // This value is already unwrapped by StationListTransform, so null stands for any
            // non-success station result.
            val stationList = args[1] as List<WeatherStationForLocation>?
            val inca = args[2] as Result<Inca?>
            val webcams = args[3] as Result<List<Webcam>>
            val textPosition = args[4] as WeatherTextPosition
            val webcamLines = args[5] as WebcamLines
            // isFavorite comes from whether this location's id is in this list. Duplicates in the
            // list do not matter.
            val favoriteIds = args[6] as List<String>
            val isShowingSnowLine = args[7] as Boolean
            val weatherDetailSections = args[8] as List<WeatherDetailSection>

            when (currentWeatherResult) {
                is Result.Success -> {
                    val weather = currentWeatherResult.data
                    // A successful result with no weather is treated as still loading rather than
                    // as an error.
                    if (weather != null) {
                        Result.Success(
                            WeatherDetail(
                                currentWeather = weather.toCurrentWeather(),
                                inca = if (inca is Result.Success) inca.data else null,
                                weatherStationsForLocation = if (stationList != null) (stationList.sortedWith(DistanceComparator())) else null,
                                webcams = if (webcams is Result.Success) webcams.data else null,
                                weatherTextPosition = textPosition,
                                webcamLines = webcamLines,
                                dayToOpen = transform,
                                isFavorite = favoriteIds.contains(weatherLocationId),
                                isShowingSnowLine = isShowingSnowLine,
                                detailSections = weatherDetailSections,
                            ),
                        )
                    } else {
                        Result.Loading
                    }
                }
                is Result.Loading -> Result.Loading
                is Result.Error -> Result.Error(currentWeatherResult.exception)
            }
        }.collect(collector)
    }
}
