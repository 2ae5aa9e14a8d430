/*
 * Holds the login screen's input state and passes login results on to both the UI and a listener.
 * The email and password flows are merged into one UiState by collectors started in init. A
 * further collector derives the submit flag from that state. handleResponse queues a one-shot
 * event on an unbounded channel and also calls the listener directly. A prefilled email triggers
 * an EmailPrefilled event at creation and an onClosed call when the model is cleared.
 */
package com.brinefen.shared.authentication.screen

import ae.LoginError
import ae.LoginResponse
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ee.AuthenticationRepository
import je.ApiResult
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import ve.Resource
import xd.LoginEventListener

internal class LoginViewModel(
    savedStateHandle: SavedStateHandle,
    private val eventListener: LoginEventListener,
    private val authenticationRepository: AuthenticationRepository,
) : ViewModel() {
    data class UiState(
        val email: String?,
        val password: String?,
        val isLoading: Boolean,
    ) {
        /**
         * Whitespace counts as blank, so email "a@b" with password "  " gives false, as does any
         * state with isLoading true.
         */
        val isSubmitEnabled: Boolean
            get() = !email.isNullOrBlank() && !password.isNullOrBlank() && !isLoading
    }

    /**
     * Read once at construction and null when the handle has no "KEY_MAIL" entry; its value
     * decides both the prefill event and the onClosed call.
     */
    private val prefilledEmail = savedStateHandle.get<String>("KEY_MAIL")

    /**
     * Because capacity is UNLIMITED, send never suspends and events sent before the UI collects
     * stay buffered; receiveAsFlow hands each event to only one collector.
     */
    private val eventChannel = Channel<LoginEvent>(Channel.UNLIMITED)
    val events = eventChannel.receiveAsFlow()
    private val uiState = MutableStateFlow(UiState(prefilledEmail, null, false))
    private val email = MutableStateFlow(uiState.value.email)
    private val password = MutableStateFlow(uiState.value.password)
    /**
     * Holds true until the init collector first reads uiState and replaces it with the derived
     * flag.
     */
    private val mutableSubmitEnabled = MutableStateFlow(true)
    val submitEnabled: StateFlow<Boolean> = mutableSubmitEnabled
    /**
     * distinctUntilChanged stops unrelated state updates from re-emitting an unchanged loading
     * value.
     */
    val isLoading: Flow<Boolean> = uiState.map { it.isLoading }.distinctUntilChanged()

    init {
        viewModelScope.launch {
            // Each copy keeps the current password and loading fields and replaces only the email.
            email.collectLatest { email ->
                uiState.value = uiState.value.copy(email = email)
            }
        }
        viewModelScope.launch {
            password.collectLatest { password ->
                uiState.value = uiState.value.copy(password = password)
            }
        }
        viewModelScope.launch {
            uiState.collectLatest {
                mutableSubmitEnabled.value = it.isSubmitEnabled
            }
        }
        // send suspends, so it needs a coroutine even inside init.
        if (!prefilledEmail.isNullOrBlank()) {
            viewModelScope.launch {
                eventChannel.send(LoginEvent.EmailPrefilled)
            }
        }
    }

    override fun onCleared() {
        // Uses the same check as init, so onClosed runs only when an email was prefilled.
        if (!prefilledEmail.isNullOrBlank()) {
            eventListener.onClosed()
        }
    }

    /**
     * Each branch launches the event send but calls the listener synchronously, so the listener
     * can run before the UI receives the event.
     */
    fun handleResponse(
        service: LoginEventListener.LoginService,
        response: Resource<ApiResult<LoginResponse, LoginError>>,
    ) = when (response) {
        is Resource.Success -> {
            viewModelScope.launch {
                eventChannel.send(LoginEvent.LoginSucceeded)
            }
            eventListener.onLoginSuccess(service)
        }
        is Resource.Failure -> {
            Timber.e(
                response.throwable,
                "Unable to login with %s",
                service,
            )
            viewModelScope.launch {
                eventChannel.send(LoginEvent.LoginFailed(response.throwable))
            }
            eventListener.onLoginFailure(service)
        }
    }

    sealed class LoginEvent {
        object EmailPrefilled : LoginEvent()
        object LoginSucceeded : LoginEvent()
        class LoginFailed(val throwable: Throwable) : LoginEvent()
        object Submitted : LoginEvent()
        object Dismissed : LoginEvent()
        class ErrorMessage(val message: String) : LoginEvent()
        class Message(val text: String?) : LoginEvent()
        object Retry : LoginEvent()
        object Reset : LoginEvent()
        class Loading(val isLoading: Boolean) : LoginEvent()
    }
}
