/*
 * Holds the state of a webcam overview screen. It reads a URL-encoded title and a JSON list of
 * webcam ids from the saved state once, at construction. It asks the repository's
 * getWebcamsOrderedById for those ids and passes that flow, with itself, to WebcamStateFlow. The
 * result is debounced and shared eagerly in the view model scope, starting from the loading state.
 */
package app.webcam.screen

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brinefen.shared.weather.impl.common.data.repository.webcams.WebcamRepositoryImpl
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.stateIn
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlin.time.Duration.Companion.milliseconds

/**
 * debounce is a preview API of kotlinx.coroutines, which is why the opt-in is needed.
 */
@OptIn(FlowPreview::class)
class WebcamOverviewViewModel(
    savedStateHandle: SavedStateHandle,
    webcamRepository: WebcamRepositoryImpl,
) : ViewModel() {
    /**
     * The title and the ids are read once, in init; later changes to the saved state do not reach
     * them.
     */
    val title: String
    val webcamIds: List<Long>

    val state: StateFlow<WebcamOverviewState>

    init {
        // Title arrives URL-encoded in the saved state; a missing key decodes to an empty title.
        title = Uri.decode(savedStateHandle["webcamOverviewTitle"] ?: "")
        // Ids arrive as a JSON array string such as "[3,7]"; a missing key passes an empty string,
        // which the JSON decoder rejects with an exception.
        webcamIds = Json.decodeFromString(
            ListSerializer(Long.serializer()),
            savedStateHandle.get<String>("webcamIds") ?: "",
        )

        // Eager sharing starts collecting at construction, before any screen subscribes. debounce
        // passes a value only after 100 ms with no newer one, so a quick burst shows only its last
        // value and even the first value arrives at least 100 ms after it was emitted.
        state = WebcamStateFlow(
            webcamRepository.getWebcamsOrderedById(webcamIds),
            viewModel = this,
        )
            .debounce(debounceDuration)
            .stateIn(
                viewModelScope,
                SharingStarted.Eagerly,
                initialValue = WebcamOverviewState.LoadingState,
            )
    }

    companion object {
        val debounceDuration = 100.milliseconds
    }
}
