/*
 * Persists the current editor values by building a configuration from the view model's six state
 * flows and passing it to the repository's refreshWidget with forceSave set.
 */
package app.widget.configuration

import app.widget.FiveDayForecastWidgetConfiguration

class SaveConfigurationAction(
    private val viewModel: ConfigurationViewModel,
) {
    suspend operator fun invoke() {
        val config = FiveDayForecastWidgetConfiguration(
            locationId = viewModel.locationIdState.value,
            fiveDayForecastWidgetType = viewModel.widgetTypeState.value,
            backgroundColor = viewModel.backgroundColorState.value,
            isShowingLocationName = viewModel.hourlyAllowedState.value,
            locationNameOpacity = viewModel.refreshIntervalState.value,
            backgroundOpacity = viewModel.opacityState.value,
        )

        viewModel.fiveDayForecastWidgetRepository.refreshWidget(
            appWidgetId = viewModel.appWidgetId,
            config = config,
            forceSave = true,
        )

        // This runs only after refreshWidget returns, so if that call throws, loadingState stays
        // false.
        viewModel.loadingState.value = true
    }
}
