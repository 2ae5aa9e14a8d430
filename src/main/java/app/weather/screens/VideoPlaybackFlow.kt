/*
 * Turns a stream of webcam lookup results into viewer states: a success becomes either a playable
 * video URI with a title or NotFound, an error becomes Error, and loading becomes Loading. The
 * flow is cold, so each collector starts its own collection of the upstream webcam flow.
 */
package app.weather.screens

import android.net.Uri
import app.geo2.Result2
import app.imageviewer.ViewState
import com.brinefen.shared.weather.domain.webcams.model.Webcam
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

internal class VideoPlaybackFlow(
    private val getWebcamUseCaseFlow: Flow<Result2<Webcam>>,
) : Flow<ViewState> {
    /**
     * Every upstream emission maps to exactly one ViewState, in order, and the collection ends
     * when the upstream completes.
     */
    override suspend fun collect(collector: FlowCollector<ViewState>) {
        getWebcamUseCaseFlow
            .map { result ->
                when (result) {
                    is Result2.Success -> {
                        val webcam = result.data
                        // A null webcam, a null videoUrl or a failed parse all end up as
                        // NotFound.
                        val videoUrl = webcam?.videoUrl?.let { Uri.parse(it) }
                        if (videoUrl == null) {
                            ViewState.NotFound
                        } else {
                            ViewState.Success(
                                uri = videoUrl,
                                title = webcam?.location ?: "",
                            )
                        }
                    }

                    is Result2.Error -> ViewState.Error
                    Result2.Loading -> ViewState.Loading
                }
            }
            .collect(collector)
    }
}
