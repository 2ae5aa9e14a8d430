/*
 * Acts as a suspend transform that takes a collector and a pair, picks one precipitation
 * repository flow from the view model's type and position, and forwards all of its values to the
 * collector.
 */
package app.weather.precipitation2

import app.flow.currentDate
import app.geo2.Result2
import com.brinefen.shared.weather.domain.common.model.IPrecipitation
import com.brinefen.shared.weather.ui.precipitation.navigation.PrecipitationType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.datetime.LocalDate

class PrecipitationFlatMapLambda(
    private val viewModel: PrecipitationPagerViewModel,
) : suspend (FlowCollector<Result2<List<IPrecipitation>>>, Pair<Long, Result2<IPrecipitation>>) -> Unit {
    override suspend fun invoke(
        p1: FlowCollector<Result2<List<IPrecipitation>>>,
        p2: Pair<Long, Result2<IPrecipitation>>,
    ) {
        // The Long is passed unchanged as the first argument to every repository query below.
        val h = p2.first
        // Uses the day of a successful precipitation result; a loading or error result, or a null
        // day, falls back to the current date.
        val day = when (val data = p2.second) {
            is Result2.Success -> data.data as? IPrecipitation
            else -> null
        }?.day ?: LocalDate.currentDate()
        // Analysis always wins. Otherwise position 24 asks for common forecasts over 24, any
        // position above 24 (say 30) asks for cumulative forecasts, and any other position (say 5)
        // asks for forecasts of the chosen day.
        p1.emitAll(when (viewModel.precipitationType) {
            PrecipitationType.ANALYSIS -> viewModel.precipitationRepository.getPrecipitationAnalyses(h)
            else -> when (viewModel.position) {
                24 -> viewModel.precipitationRepository.getCommonPrecipitationForecasts(
                    h,
                    24
                )

                in 25..Int.MAX_VALUE -> viewModel.precipitationRepository.getCumulativePrecipitationForecasts(
                    h
                )

                else -> viewModel.precipitationRepository.getPrecipitationForecastsByDay(h, day)
            }
        })
    }
}
