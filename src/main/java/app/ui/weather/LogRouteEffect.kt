/*
 * Maps each send-log result from the view model's event flow to a localized message shown through
 * the caller's showMessage. The function never returns normally, so the caller's coroutine stays
 * suspended in it until that coroutine is cancelled.
 */
package app.ui.weather

import app.diagnostics.LogLocalization
import app.diagnostics.SendLogStatus
import diagnostics.ui.LogScreenViewModel

/**
 * Shows a message for every submit result; after a successful submit the screen is closed.
 */
internal suspend fun logRouteEffect(
    viewModel: LogScreenViewModel,
    localization: LogLocalization?,
    onBack: () -> Unit,
    showMessage: suspend (String?, String?) -> Boolean
): Nothing {
    // The Nothing return type holds only because this collect never completes.
    viewModel.eventsFlow.collect { result ->
        when (result) {
            SendLogStatus.SUCCESS -> {
                // With no localization, nothing is shown, yet onBack still runs after success.
                if (localization != null) {
                    // The Boolean returned by showMessage is ignored, and the second argument is
                    // always null.
                    showMessage(localization.sentLabel, null)
                }
                onBack()
            }
            SendLogStatus.ERROR_NO_NETWORK -> {
                if (localization != null) {
                    showMessage(localization.hintNoNetwork, null)
                }
            }
            SendLogStatus.ERROR_INVALID_EMAIL -> {
                if (localization != null) {
                    showMessage(localization.hintInvalidEmail, null)
                }
            }
            SendLogStatus.ERROR -> {
                if (localization != null) {
                    showMessage(localization.titleError, null)
                }
            }
        }
    }
}
