/*
 * Maps a flow of webcam list results into overview screen states, one state for each upstream
 * value. Collecting it wraps the downstream collector in a translating collector and collects
 * upstream with that wrapper. Errors, loading, empty lists and non-empty lists become error,
 * loading, not-found and success states.
 */
package app.webcam.screen

import app.geo2.Result2
import com.brinefen.shared.weather.domain.webcams.model.Webcam
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class WebcamStateFlow(
    private val upstream: Flow<Result2<List<Webcam>>>,
    private val viewModel: WebcamOverviewViewModel,
) : Flow<WebcamOverviewState> {
    class WebcamStateCollector(
        private val collector: FlowCollector<WebcamOverviewState>,
        viewModel: WebcamOverviewViewModel,
    ) : FlowCollector<Result2<List<Webcam>>> {
        override suspend fun emit(value: Result2<List<Webcam>>) {
            val state = when (value) {
                is Result2.Error -> WebcamOverviewState.ErrorState
                Result2.Loading -> WebcamOverviewState.LoadingState
                is Result2.Success -> {
                    val webcams = value.data
                    // An empty success list yields NotFoundState rather than a success with no
                    // items, and a non-empty list is copied with toList before it is wrapped.
                    if (webcams.isEmpty()) {
                        WebcamOverviewState.NotFoundState
                    } else {
                        WebcamOverviewState.SuccessState(webcams.toList())
                    }
                }
            }

            collector.emit(state)
        }
    }

    override suspend fun collect(collector: FlowCollector<WebcamOverviewState>) {
        val webcamTransformCollector = WebcamStateCollector(collector, viewModel)
        upstream.collect(webcamTransformCollector)
    }
}
