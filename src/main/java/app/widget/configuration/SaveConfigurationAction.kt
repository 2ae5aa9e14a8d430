package app.widget.configuration

import app.widget.FiveDayForecastWidgetConfiguration

class SaveConfigurationAction(
    private val viewModel: ConfigurationViewModel,
) {
    /**
     * Builds the configuration from the current state values and saves it as the widget's initial
     * configuration; the loading flag is set only after the refresh call returns.
     */
    suspend operator fun invoke() {
        val config = FiveDayForecastWidgetConfiguration(
            locationId = viewModel.locationIdState.value,
            widgetType = viewModel.widgetTypeState.value,
            backgroundColor = viewModel.backgroundColorState.value,
            hourlyAllowed = viewModel.hourlyAllowedState.value,
            refreshInterval = viewModel.refreshIntervalState.value,
            backgroundOpacityPercent = viewModel.opacityState.value,
        )

        viewModel.fiveDayForecastWidgetRepository.refreshWidget(
            appWidgetId = viewModel.appWidgetId,
            newConfiguration = config,
            isInitial = true,
        )

        // Set after refreshWidget, so an exception there leaves the loading flag false.
        viewModel.loadingState.value = true
    }
}
