/*
 * Backs a registration form by holding each input in its own state flow and folding every change
 * into one immutable UiState snapshot. Collectors started in init clear a field's error whenever
 * that field's value changes, and then copy the value into the snapshot. A further collector turns
 * each snapshot into the submit-enabled flag. handleResult maps a registration result either to
 * one-off screen events or to per-field error text.
 */
package com.brinefen.shared.authentication.screen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import je.ApiResult
import ee.AuthenticationRepository
import dialog.DialogState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import model.RegistrationErrors
import model.RegistrationResponse

class RegisterAccountViewModel(
    private val authenticationRepository: AuthenticationRepository,
) : ViewModel() {
    private data class UiState(
        val email: String?,
        val firstname: String?,
        val lastname: String?,
        val password: String?,
        val tosAccepted: Boolean,
        val isLoading: Boolean,
    ) {
        /**
         * True only when all four text fields are non-blank, terms are accepted and no request is
         * loading; for example, all fields filled but tosAccepted false gives false.
         */
        fun isValid(): Boolean {
            return !this.email.isNullOrBlank() &&
                    !this.firstname.isNullOrBlank() &&
                    !this.lastname.isNullOrBlank() &&
                    !this.password.isNullOrBlank() &&
                    this.tosAccepted &&
                    !this.isLoading
        }
    }

    sealed class ScreenEvent {
        data object Success : ScreenEvent()
        data object HideKeyboard : ScreenEvent()
        class ErrorEvent(
            val throwable: Throwable,
        ) : ScreenEvent()
    }

    /**
     * The unlimited buffer means send never suspends. Through receiveAsFlow, each event reaches
     * just one collector, in the order it was sent.
     */
    private val eventChannel = Channel<ScreenEvent>(Channel.UNLIMITED)
    val events = eventChannel.receiveAsFlow()

    /**
     * Single snapshot the per-field collectors copy into with copy(), so each update replaces the
     * whole value rather than mutating it.
     */
    private val uiState = MutableStateFlow(
        UiState(
            email = null,
            firstname = null,
            lastname = null,
            password = null,
            tosAccepted = false,
            isLoading = false,
        )
    )

    private val email = MutableStateFlow(uiState.value.email)
    private val firstname = MutableStateFlow(uiState.value.firstname)
    private val lastname = MutableStateFlow(uiState.value.lastname)
    private val password = MutableStateFlow(uiState.value.password)
    private val tosAccepted = MutableStateFlow(uiState.value.tosAccepted)

    private val emailError = MutableStateFlow<String?>(null)
    val emailErrorState = emailError
    private val firstnameError = MutableStateFlow<String?>(null)
    val firstnameErrorState = firstnameError
    private val lastnameError = MutableStateFlow<String?>(null)
    val lastnameErrorState = lastnameError
    private val passwordError = MutableStateFlow<String?>(null)
    val passwordErrorState = passwordError

    /**
     * Starts true, but the first uiState collection sets it to isValid() of the initial state,
     * which is false because tosAccepted starts false.
     */
    private val submitEnabled = MutableStateFlow(true)
    val submitEnabledState = submitEnabled

    private val dialogState = MutableStateFlow(DialogState.Idle())

    init {
        viewModelScope.launch {
            // A StateFlow skips values equal to its current one, so re-entering the same text
            // leaves an existing error in place.
            email.collectLatest {
                emailError.value = null
                uiState.value = uiState.value.copy(email = it)
            }
        }
        viewModelScope.launch {
            firstname.collectLatest {
                firstnameError.value = null
                uiState.value = uiState.value.copy(firstname = it)
            }
        }
        viewModelScope.launch {
            lastname.collectLatest {
                lastnameError.value = null
                uiState.value = uiState.value.copy(lastname = it)
            }
        }
        viewModelScope.launch {
            password.collectLatest {
                passwordError.value = null
                uiState.value = uiState.value.copy(password = it)
            }
        }
        viewModelScope.launch {
            tosAccepted.collectLatest {
                uiState.value = uiState.value.copy(tosAccepted = it)
            }
        }

        viewModelScope.launch {
            // Recomputed on every snapshot, so any field change or loading change updates the
            // button state.
            uiState.collectLatest {
                submitEnabled.value = it.isValid()
            }
        }
    }

    /**
     * Suspends only as long as the channel sends do; a Success result leaves all field errors as
     * they were.
     */
    suspend fun handleResult(result: ApiResult<RegistrationResponse, RegistrationErrors>) {
        when (result) {
            is ApiResult.Success -> {
                // The channel keeps order, so a collector always receives HideKeyboard before
                // Success.
                eventChannel.send(ScreenEvent.HideKeyboard)
                eventChannel.send(ScreenEvent.Success)
            }
            is ApiResult.Error -> {
                // Server-side validation errors, joined per input field
                val errors = result.value
                // Messages are joined with single spaces, so two email messages "a" and "b" become
                // "a b". A null list sets the error to null, which clears it.
                emailError.value = errors.email?.joinToString(" ") { it.message }
                firstnameError.value = errors.firstname?.joinToString(" ") { it.message }
                lastnameError.value = errors.lastname?.joinToString(" ") { it.message }
                passwordError.value = errors.password?.joinToString(" ") { it.message }
            }
        }
    }
}
