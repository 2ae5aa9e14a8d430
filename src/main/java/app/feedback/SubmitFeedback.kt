/*
 * Submits the feedback form in a coroutine. It checks the current Success state, starts the upload
 * worker, keeps loading set for a short time, then clears the fields and emits SUBMITTED.
 */
package app.feedback

import androidx.lifecycle.viewModelScope
import com.brinefen.shared.weather.impl.common.data.worker.UploadFeedbackWorker
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds

fun SubmitFeedbackScreenViewModel.submitFeedback() {
    viewModelScope.launch {
        val state = uiState.value as? RatingUiState.Success
        // ERROR is emitted and nothing is started if the state is not Success, the text is blank,
        // or the rating is exactly 5.
        if (state == null || state.feedbackText.isBlank() || state.rating == 5) {
            events.emit(SubmitFeedbackScreenViewModel.FeedbackEvent.ERROR)
            return@launch
        }
        isLoading.value = true

        // Start Worker to upload feedback
        UploadFeedbackWorker.startUploadingFeedback(uploadFeedbackUseCase.context, state.rating, state.feedbackText, state.email)

        // Loading stays true for 300 ms after startUploadingFeedback returns. This wait does not
        // follow the upload itself.
        delay(300.milliseconds)
        isLoading.value = false

        // The text and email fields are cleared before SUBMITTED is emitted.
        feedbackText.value = ""
        email.value = ""
        events.emit(SubmitFeedbackScreenViewModel.FeedbackEvent.SUBMITTED)
    }
}
