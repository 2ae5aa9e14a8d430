/*
 * A cold flow: each collection collects upstream through MapFlowCollector, so the collector
 * receives one UiState per upstream Result2<Webcam>.
 */
package app.webcam.playback

import app.geo2.Result2
import com.brinefen.shared.weather.domain.webcams.model.Webcam
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WebcamArchiveMapFlow(
    private val upstream: Flow<Result2<Webcam>>,
    private val viewModel: WebcamDetailViewModel
) : Flow<UiState> {

    override suspend fun collect(collector: FlowCollector<UiState>) {
        upstream.collect(MapFlowCollector(collector, viewModel))
    }
}
