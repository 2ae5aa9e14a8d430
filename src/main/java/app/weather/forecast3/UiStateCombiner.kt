package app.weather.forecast3

/**
 * Merges the four per-source results into one UI state.
 */
class UiStateCombiner(
    private val viewModel: WeatherForecastViewModel
) {
    suspend operator fun invoke(
            locationState: Result<WeatherDataResult>,
            forecastState: Result<List<ForecastData>>,
            alertState: Result<List<AlertItem>>,
            detailState: Result<List<WeatherDetail>>
    ): WeatherForecastUiState {
        // The view model's handleFlowResults decides how failures in any input shape the final
        // state.
        return viewModel.run {
            handleFlowResults(
                locationState,
                forecastState,
                alertState,
                detailState
            )
        }
    }
}
