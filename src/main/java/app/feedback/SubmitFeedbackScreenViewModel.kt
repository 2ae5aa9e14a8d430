/*
 * Holds the typed feedback and email for one star rating, exposes them as a RatingUiState and
 * handles submission. The text flows and the upload flag are combined into uiState, which reads
 * Loading while an upload runs. Submitting stores the rating in preferences, then either opens the
 * store for five stars or uploads the feedback and reports the result once through eventFlow.
 */
package app.feedback

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import app.di.FeedbackUploader
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.media.OpenPlayStoreUseCase
import rating.UpdateRatingPreferencesUseCase

@HiltViewModel(assistedFactory = SubmitFeedbackScreenViewModel.Factory::class)
class SubmitFeedbackScreenViewModel @AssistedInject constructor(
    @Assisted internal val rating: Int,
    private val uploadFeedbackUseCase: FeedbackUploader,
    private val openPlayStoreUseCase: OpenPlayStoreUseCase,
    private val updateRatingPreferencesUsecase: UpdateRatingPreferencesUseCase,
) : ViewModel() {

    internal val feedbackText = MutableStateFlow("")
    internal val email = MutableStateFlow("")
    private val isUploading = MutableStateFlow(false)
    /**
     * No replay is set, so an event emitted while nothing collects is dropped.
     */
    private val events = MutableSharedFlow<Event>()
    val eventFlow: SharedFlow<Event> = events.asSharedFlow()

    /**
     * Starts eagerly with Loading as its initial value, so uiState.value is kept current even
     * before the screen collects it.
     */
    val uiState: StateFlow<RatingUiState> =
        combine(isUploading, feedbackText, email) { uploading, text, mail ->
            if (uploading) {
                RatingUiState.Loading
            } else {
                UiStateCombiner(this@SubmitFeedbackScreenViewModel).combine(uploading, text, mail)
            }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, RatingUiState.Loading)

    fun setFeedbackText(text: String) {
        feedbackText.value = text
    }

    fun setEmail(text: String) {
        email.value = text
    }

    fun hasUserInput(): Boolean {
        val state = uiState.value as? RatingUiState.Success
        // Blank counts as empty, so whitespace-only text is not treated as input; outside Success
        // the answer is false.
        return state != null && (!state.feedbackText.isBlank() || !state.email.isBlank())
    }

    fun handleRatingSubmission() {
        viewModelScope.launch {
            val state = uiState.value as? RatingUiState.Success
            if (state != null) {
                updateRatingPreferencesUsecase(state.rating)
            }

            // Five stars lead to the store, every other rating uploads the feedback
            if (state?.rating != 5) {
                viewModelScope.launch {
                    isUploading.value = true
                    // The flag is cleared before the event goes out, so uiState leaves Loading
                    // before the screen reacts. Cancellation is rethrown so the scope can stop,
                    // and every other exception becomes an error event.
                    val event = try {
                        uploadFeedbackUseCase(rating, feedbackText.value, email.value)
                        Event.FeedbackUploadSuccess
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        Event.FeedbackUploadError
                    }
                    isUploading.value = false
                    events.emit(event)
                }
            } else {
                openPlayStoreUseCase()
            }
        }
    }

    sealed interface Event {
        data object FeedbackUploadSuccess : Event

        data object FeedbackUploadError : Event
    }

    @AssistedFactory
    interface Factory {
        fun create(rating: Int): SubmitFeedbackScreenViewModel
    }
}
