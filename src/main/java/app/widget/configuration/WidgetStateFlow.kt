/*
 * Derives a WidgetUiState for each configuration the combined flow emits, by calling the
 * repository's use case and forwarding the result downstream. CombinedConfigurationFlow is cold,
 * so every collection of this flow runs its own combine of the source state flows.
 */
package app.widget.configuration

import app.widget.FiveDayForecastWidgetConfiguration
import app.widget.WidgetUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WidgetStateFlow(
    private val combinedFlow: CombinedConfigurationFlow,
    private val viewModel: ConfigurationViewModel,
) : Flow<WidgetUiState?> {

    class WidgetStateCollector(
        private val downstream: FlowCollector<WidgetUiState?>,
        private val viewModel: ConfigurationViewModel,
    ) : FlowCollector<FiveDayForecastWidgetConfiguration> {
        override suspend fun emit(value: FiveDayForecastWidgetConfiguration) {
            val state = viewModel.fiveDayForecastWidgetRepository.getFiveDayForecastWidgetUiStateUseCase.invoke(
                configuration = value,
            )

            downstream.emit(state)
        }
    }

    override suspend fun collect(collector: FlowCollector<WidgetUiState?>) {
        combinedFlow.collect(WidgetStateCollector(collector, viewModel))
    }
}
