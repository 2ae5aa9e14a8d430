/*
 * Turns the route's saved state into the image screen's state. The ids are decoded once. The saved
 * selected id is combined with the repository's webcams for those ids, and each pair goes through
 * webcamUiState into a StateFlow that starts as loading and is shared eagerly. Paging writes the
 * new id back into the saved state, which re-emits the state. Sharing runs as a coroutine in the
 * view model scope. Dates are formatted relative to the current day with the application's
 * resources.
 */
package app.webcams.ui

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.time.formatRelativeDay
import app.weather.share.ShareWebcamImageUseCase
import com.brinefen.shared.weather.impl.common.data.repository.webcams.WebcamRepositoryImpl
import ee.UnitFormatter
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlin.time.Instant

/**
 * The webcam image screen: the webcams of the route's id list (a JSON array in "webcamIds"),
 * the one shown ("webcamId", kept in the saved state as the pager moves) and the tracking source.
 */
class WebcamViewModel(
    private val savedStateHandle: SavedStateHandle,
    internal val shareWebcamImageUseCase: ShareWebcamImageUseCase,
    webcamRepository: WebcamRepositoryImpl,
    internal val unitFormatter: UnitFormatter,
    private val application: Application,
) : ViewModel() {
    /**
     * A missing "webcamIds" key decodes as "[]", the empty list, so the repository is asked for no
     * webcams. Malformed JSON throws from the decoder during construction.
     */
    private val webcamIds: List<Long> = Json.decodeFromString(
        ListSerializer(Long.serializer()),
        savedStateHandle.get<String>("webcamIds") ?: "[]",
    )

    val trackingSource: String? = savedStateHandle["tracking_source"]

    /**
     * combine emits once both flows have emitted and again whenever either changes; until then
     * uiState stays LoadingState. The selected id is -1 when the route passed none.
     */
    val uiState: StateFlow<WebcamUiState> = combine(
        savedStateHandle.getStateFlow("webcamId", -1L),
        webcamRepository.getWebcamsOrderedById(webcamIds),
    ) { selectedWebcamId, webcams -> webcamUiState(selectedWebcamId, webcams) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, WebcamUiState.LoadingState)

    fun onWebcamChanged(webcamId: Long) {
        // Writing the key makes getStateFlow emit the new id, so uiState is rebuilt with the new
        // selection; the saved state also keeps the id across process death.
        savedStateHandle["webcamId"] = webcamId
    }

    fun onShareWebcamImage(webcam: WebcamUiModel) {
        // The share runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch { shareWebcamImage(webcam) }
    }

    /** "Today", "Yesterday", ... or the weekday, then the separator and the time (HH:mm) in that zone. */
    internal fun UnitFormatter.formatRelativeDateTime(timestamp: Instant, timeZone: TimeZone, separator: String): String {
        val local = timestamp.toLocalDateTime(timeZone)
        // Hour and minute are padded to two digits. A day that formatRelativeDay gives as "Today"
        // at 9:05, with the separator ", ", yields "Today, 09:05".
        return local.date.formatRelativeDay(application) + separator + "%02d:%02d".format(local.hour, local.minute)
    }
}
