/*
 * Adapts the view model's result merging into a suspend function of four results, so it can be
 * passed as a value wherever that function type is wanted.
 */
package app.weather.forecast3

import app.geo2.Result2
import com.brinefen.shared.weather.domain.common.model.Weather
import com.brinefen.shared.weather.domain.common.model.WeatherStation
import com.brinefen.shared.weather.domain.common.model.WeatherText

class UiStateCombiner(
    private val viewModel: WeatherForecastViewModel
) : suspend (Result2<List<WeatherText>>, Result2<List<Weather>>, Result2<List<Weather>>, Result2<List<WeatherStation>>) -> WeatherForecastUiState {
    override suspend operator fun invoke(
            locationState: Result2<List<WeatherText>>,
            forecastState: Result2<List<Weather>>,
            alertState: Result2<List<Weather>>,
            detailState: Result2<List<WeatherStation>>
    ): WeatherForecastUiState {
        return viewModel.run {
            // run makes the view model the receiver, so handleFlowResults is called on it. The
            // four results keep their location, forecast, alert, detail order.
            handleFlowResults(
                locationState,
                forecastState,
                alertState,
                detailState
            )
        }
    }
}
