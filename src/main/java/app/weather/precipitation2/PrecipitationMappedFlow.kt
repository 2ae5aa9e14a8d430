/*
 * Maps a flow of precipitation results into a flow of PrecipitationUiState, converting each result
 * when it arrives.
 */
package app.weather.precipitation2

import app.geo2.Result2
import com.brinefen.shared.weather.domain.common.model.IPrecipitation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class PrecipitationMappedFlow(
    private val flow: Flow<Result2<List<IPrecipitation>>>,
    private val viewModel: PrecipitationPagerViewModel,
) : Flow<PrecipitationUiState> {
    override suspend fun collect(collector: FlowCollector<PrecipitationUiState>) {
        // Nothing runs until collect is called, and each collect starts a new collection of the
        // upstream flow.
        flow.collect(PrecipitationMapCollector(collector, viewModel))
    }

    private class PrecipitationMapCollector(
        private val collector: FlowCollector<PrecipitationUiState>,
        private val viewModel: PrecipitationPagerViewModel,
    ) : FlowCollector<Result2<List<IPrecipitation>>> {
        override suspend fun emit(value: Result2<List<IPrecipitation>>) {
            // Error and loading results become fixed states without work; only a success needs
            // conversion.
            val uiState =when (value) {
                is Result2.Error -> PrecipitationUiState.ErrorState
                is Result2.Loading -> PrecipitationUiState.LoadingState
                is Result2.Success -> withContext(Dispatchers.IO) {
                    // The conversion runs on the IO dispatcher, but withContext returns before the
                    // emit below, so the state is emitted in the collector's own context.
                    value.toUiState(viewModel)
                }
            }
            collector.emit(uiState)
        }
    }
}
