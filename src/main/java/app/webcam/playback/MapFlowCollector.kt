/*
 * Converts each upstream Result2<Webcam> into a UiState through the view model's buildUiState and
 * emits it downstream, one output per input, in order.
 */
package app.webcam.playback

import app.geo2.Result2
import com.brinefen.shared.weather.domain.webcams.model.Webcam
import kotlinx.coroutines.flow.FlowCollector

class MapFlowCollector(
    private val downstream: FlowCollector<UiState>,
    private val viewModel: WebcamDetailViewModel
) : FlowCollector<Result2<Webcam>> {

    override suspend fun emit(value: Result2<Webcam>) {
        downstream.emit(viewModel.buildUiState(value))
    }
}
