/*
 * Combines the sending flag with the form's name and email flows into one UI state that also
 * carries the rating read from saved state. Because it is shared eagerly, the state is Loading
 * only until the first combine emission, after which it is always Success.
 */
package com.brinefen.mobile.weather.feature.rating

import android.util.Patterns
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import feedback.ScheduleUploadFeedbackWorkerUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import usecase.OpenPlayStoreUseCase

class SubmitFeedbackScreenViewModel(
    savedStateHandle: SavedStateHandle,
    private val scheduleUploadFeedbackWorkerUseCase: ScheduleUploadFeedbackWorkerUseCase,
    private val openPlayStoreUseCase: OpenPlayStoreUseCase,
) : ViewModel() {
    /**
     * A missing argument becomes 0, so validation then rests on name and email.
     */
    private val submitRating = savedStateHandle.get<Int>("submit_rating_arg") ?: 0

    val name = MutableStateFlow("")
    val email = MutableStateFlow("")
    val isSending = MutableStateFlow(false)

    private val eventChannel = MutableSharedFlow<Any>()
    val events = eventChannel.asSharedFlow()

    /**
     * For example, rating 3 with name "A" and a well-formed email is valid, while rating 5 is
     * valid even with both fields empty.
     */
    val uiState = combine(isSending, name, email) { isSending, name, email ->
        SubmitFeedbackUiState.Success(
            rating = submitRating,
            name = name,
            email = email,
            isSending = isSending,
            isValid = (name.isNotBlank() && Patterns.EMAIL_ADDRESS.matcher(email).matches()) || submitRating >= 5,
        )
    }.stateIn(viewModelScope, SharingStarted.Eagerly, SubmitFeedbackUiState.Loading)

    fun hasInput(): Boolean {
        val state = uiState.value as? SubmitFeedbackUiState.Success ?: return false
        return state.name.isNotBlank() || state.email.isNotBlank()
    }
}
