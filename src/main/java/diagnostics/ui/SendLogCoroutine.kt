/*
 * Sends the log file together with the current form values through the use case, and reports the
 * outcome as a SendLogStatus event. It must run in a coroutine and expects uiState to already be
 * Success. isSending is set for the duration of the call. A success clears the form, while a
 * missing host, an email validation error and any other failure each map to their own status.
 */
package diagnostics.ui

import app.diagnostics.FormState
import app.diagnostics.SendLogStatus
import network.response.ApiResult
import timber.log.Timber
import java.io.File
import java.net.UnknownHostException

internal suspend fun LogScreenViewModel.sendLogCoroutine() {
    // uiState starts as Loading, so a call made before combine has produced a value returns here
    // without any event.
    val currentState = uiState.value
    if (currentState !is FormState.Success) {
        Timber.tag("LogScreenViewModel").e("[sendLog] Invalid UI state: $currentState")
        return
    }

    // A null filename or a missing file emits ERROR before isSending is set, so the upload
    // indicator never turns on for that case.
    val logFile = logFilename?.let { File(it) }
    if (logFile == null || !logFile.exists()) {
        Timber.tag("LogScreenViewModel").e("[sendLog] Log file not available: logFilename=$logFilename, exists=${logFile?.exists()}")
        events.emit(SendLogStatus.ERROR)
        return
    }

    isSending.value = true

    // currentState.email is the prefilled address when one exists, so the typed value is only sent
    // when nothing was prefilled.
    val result = sendLogUseCase(
        logCategory = logConfig,
        file = logFile,
        userId = subject,
        userEmail = currentState.email,
        userComment = currentState.comment,
    )

    when (result) {
        null -> {
            Timber.tag("LogScreenViewModel").e("[LogScreenViewModel][sendLog] Null response")
            events.emit(SendLogStatus.ERROR)
        }

        is ApiResult.Success -> {
            Timber.tag("LogScreenViewModel").i("[LogScreenViewModel][sendLog] Log sent successfully")

            // Formular leeren
            emailState.value = ""
            // Only the typed inputs are reset, so a prefilled email still shows after a successful
            // send.
            description.value = ""

            events.emit(SendLogStatus.SUCCESS)
        }

        is ApiResult.Error -> {
            val validationResponse = result.validationResponse
            val error = result.exception
            Timber.tag("LogScreenViewModel").e(error, "[LogScreenViewModel][sendLog] ValidationResponse: $validationResponse")

            // Keys are lowercased so that "Email" or "EMAIL" still match the check below. A null
            // response or null errors gives an empty set.
            val failedFields = validationResponse?.errors?.mapKeys { it.key.lowercase() }?.keys.orEmpty()

            when {
                // This check runs first, so an UnknownHostException reports ERROR_NO_NETWORK even
                // if validation errors are also present.
                error is UnknownHostException -> {
                    Timber.tag("LogScreenViewModel").w("[LogScreenViewModel][sendLog] No network connection")
                    events.emit(SendLogStatus.ERROR_NO_NETWORK)
                }

                !validationResponse?.errors.isNullOrEmpty() -> when {
                    "email" in failedFields -> {
                        Timber.tag("LogScreenViewModel").i("[LogScreenViewModel][sendLog] Invalid email")
                        events.emit(SendLogStatus.ERROR_INVALID_EMAIL)
                    }

                    else -> {
                        Timber.tag("LogScreenViewModel").e("[sendLog] Unknown validation error")
                        events.emit(SendLogStatus.ERROR)
                    }
                }

                else -> {
                    Timber.tag("LogScreenViewModel").w("[LogScreenViewModel][sendLog] Unknown error")
                    events.emit(SendLogStatus.ERROR)
                }
            }
        }
    }

    // Every result branch reaches this reset. The early returns above leave before isSending was
    // set to true.
    isSending.value = false
}
