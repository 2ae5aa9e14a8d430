/*
 * Builds the UI state of a log-sending form by combining a sending flag with the typed message and
 * email into LogUiState.Content. A non-blank email from LogScreenFormState, which wraps the
 * SavedStateHandle, overrides the typed one, and the address that wins is checked against
 * Android's EMAIL_ADDRESS pattern. Events reach the UI read-only through eventFlow.
 */
package com.brinefen.shared.feature.log

import android.util.Patterns
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import logmodel.LogUiState
import logstate.LogScreenFormState
import logusecase.SendLogUseCase

class LogScreenViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val sendLogUseCase: SendLogUseCase,
) : ViewModel() {
    /**
     * Although lazy, it is created during construction, because the properties below read it.
     */
    private val stateHolder by lazy { LogScreenFormState(savedStateHandle) }

    val form = stateHolder.form
    val formStatus = stateHolder.formStatus
    val userName = stateHolder.userName
    val email = stateHolder.email
    val logContent = stateHolder.logContent

    val messageInput = MutableStateFlow("")
    val emailInput = MutableStateFlow("")

    private val sendingState = MutableStateFlow(false)
    /**
     * It has no replay or buffer, so emit suspends until every current subscriber takes the event,
     * and an event emitted with no subscriber is lost.
     */
    private val eventChannel = MutableSharedFlow<LogEvent>()

    val eventFlow = eventChannel.asSharedFlow()

    val uiState = combine(
        sendingState,
        messageInput,
        emailInput,
    ) { sending, message, email ->
        // A preset email from the saved state takes precedence over the typed one
        val emailInput = this.email
            ?.takeIf { it.isNotBlank() }
            ?: email

        LogUiState.Content(
            messageText = message,
            emailAddress = emailInput,
            hasEmail = !this.email.isNullOrBlank(),
            sending = sending,
            isEmailValid = Patterns.EMAIL_ADDRESS.matcher(emailInput).matches()
        )
    }.stateIn(viewModelScope, SharingStarted.Eagerly, LogUiState.Initial)
}
