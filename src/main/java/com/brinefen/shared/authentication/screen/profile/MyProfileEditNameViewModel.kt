/*
 * Holds the edit-name form state for the dialog. It copies the display, first and last name from
 * the repository's latest non-null user info into three state flows. From those it derives
 * saveEnabled, which is true only while all three names are non-blank. Errors are exposed as
 * state, and one-shot UiEvents are buffered in an unbounded channel.
 */
package com.brinefen.shared.authentication.screen.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ee.AuthenticationRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class MyProfileEditNameViewModel(
    private val authenticationRepository: AuthenticationRepository,
) : ViewModel() {

    /**
     * An UNLIMITED channel never suspends senders, and receiveAsFlow hands each event to only one
     * collector.
     */
    private val eventChannel: Channel<UiEvent> = Channel(Channel.UNLIMITED)
    val uiEvents: Flow<UiEvent> = eventChannel.receiveAsFlow()

    private val mutableError = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = mutableError

    /**
     * Stays true only until the combine below emits its first computed value.
     */
    private val mutableSaveEnabled = MutableStateFlow(true)
    val saveEnabled: StateFlow<Boolean> = mutableSaveEnabled

    private val mutableDisplayName = MutableStateFlow<String?>(null)

    private val mutableFirstName = MutableStateFlow<String?>(null)

    private val mutableLastName = MutableStateFlow<String?>(null)

    init {
        viewModelScope.launch {
            // Null user info is skipped, so the fields keep their last values. Each new profile
            // overwrites all three fields.
            authenticationRepository.userInfo.filterNotNull().collectLatest { profile ->
                mutableDisplayName.value = profile.user.profileDisplayName
                mutableFirstName.value = profile.user.profileFirstname
                mutableLastName.value = profile.user.profileLastname
            }
        }
        viewModelScope.launch {
            // All inputs are StateFlows with initial values, so combine emits at once, and the
            // starting nulls give false. For example, "Ann", "Ann" and "  " also give false,
            // because the last name is blank.
            combine(
                mutableDisplayName,
                mutableFirstName,
                mutableLastName,
            ) { displayName, firstName, lastName ->
                return@combine !displayName.isNullOrBlank() && !firstName.isNullOrBlank() && !lastName.isNullOrBlank()
            }.collectLatest { enabled ->
                mutableSaveEnabled.value = enabled
            }
        }
    }

    sealed class UiEvent {
        data object Dismiss : UiEvent()
        data object Success : UiEvent()
        data class Error(val throwable: Throwable) : UiEvent()
    }

    data class ErrorState(
        val firstName: String?,
        val lastName: String?,
        val displayName: String?,
    )
}
