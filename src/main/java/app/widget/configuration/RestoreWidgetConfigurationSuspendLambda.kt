/*
 * Builds a coroutine block that reads the saved widget state for the view model's appWidgetId and
 * copies its fields into the view model's state holders. An IllegalArgumentException is logged at
 * debug level and is not rethrown.
 */
package app.widget.configuration

import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

internal fun restoreWidgetConfigurationBlock(
    viewModel: ConfigurationViewModel,
): suspend CoroutineScope.() -> Unit = {
    val appWidgetId = viewModel.appWidgetId
    try {
        val state = viewModel.fiveDayForecastWidgetRepository.getWidgetState(appWidgetId)
        // A null locationId keeps the current location id; every other field is copied as it is.
        state.locationId?.let { id ->
            viewModel.locationIdState.value = id
        }
        viewModel.widgetTypeState.value = state.fiveDayForecastWidgetType
        viewModel.backgroundColorState.value = state.backgroundColor
        viewModel.hourlyAllowedState.value = state.isShowingLocationName
        viewModel.refreshIntervalState.value = state.locationNameOpacity
        viewModel.opacityState.value = state.backgroundOpacity
    } catch (e: IllegalArgumentException) {
        Timber.tag("ConfigurationViewModel").d(
            e,
            "Could not restore widget configuration for appWidgetId: $appWidgetId",
        )
    }
}
