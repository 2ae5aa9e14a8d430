/*
 * Holds the state of the log-sending form: the screen arguments read from the SavedStateHandle,
 * mutable flows for the comment, the typed email and the sending flag, and a one-shot stream of
 * status events. The three input flows are combined into a single FormState that the UI observes.
 * The send routine in the same package reads that state and writes back to the same flows.
 */
package diagnostics.ui

import android.util.Patterns
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.diagnostics.FormState
import app.diagnostics.SendLogStatus
import diagnostics.SendLogUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import logview.LogViewerArgs

/**
 * ViewModel für die Diagnostics-Log-Screen.
 */
internal class LogScreenViewModel(
    private val savedStateHandle: SavedStateHandle,
    internal val sendLogUseCase: SendLogUseCase,
) : ViewModel() {

    /**
     * The fields below read from it while the object is being built, so the lazy wrapper is
     * resolved as soon as the ViewModel is created.
     */
    private val args by lazy { LogViewerArgs(savedStateHandle) }

    internal val logConfig = args.app
    internal val appInfo = args.localization
    internal val subject = args.userId
    /**
     * A non-blank value here replaces the typed email and makes the field read-only in uiState. A
     * null or blank value, such as "  ", leaves the typed emailState in use.
     */
    private val userEmail = args.userEmail
    internal val logFilename = args.filename

    /**
     * Each of these three starts empty or false, and any change to one of them makes uiState emit
     * a new FormState.
     */
    internal val description = MutableStateFlow("")
    internal val emailState = MutableStateFlow("")
    internal val isSending = MutableStateFlow(false)
    /**
     * It is created with no replay and no buffer, so a status emitted while nothing collects
     * eventsFlow is dropped.
     */
    internal val events = MutableSharedFlow<SendLogStatus>()
    val eventsFlow: SharedFlow<SendLogStatus> = events.asSharedFlow()

    // Eine vorausgefüllte E-Mail hat Vorrang vor der eingegebenen
    val uiState: StateFlow<FormState> =
        combine(isSending, description, emailState) { isSending, description, emailState ->
            FormState.Success(
                comment = description,
                email = userEmail?.takeIf { it.isNotBlank() } ?: emailState,
                isEmailReadOnly = userEmail?.isNotBlank() == true,
                isUploading = isSending,
                isSubmittable = Patterns.EMAIL_ADDRESS.matcher(userEmail?.takeIf { it.isNotBlank() } ?: emailState).matches(),
            )
        }.stateIn(viewModelScope, SharingStarted.Eagerly, FormState.Loading)
}
