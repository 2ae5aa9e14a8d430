/*
 * Generates a log file through the view model. On success it passes the result to onFileReady, and
 * on failure it shows the error in a snackbar.
 */
package app.settings.about

import java.io.File

private suspend fun AboutRouteSuspendLambda(
    viewModel: AboutViewModel,
    onShowSnackbar: suspend (String, String?) -> Boolean,
    onFileReady: (String) -> Unit,
) {
    val result = viewModel.generateLogFile()
    result
        .onSuccess { file ->
            file?.let {
                onFileReady(it)
            }
        }.onFailure { error ->
            onShowSnackbar(
                error.message ?: "Unknown error",
                null,
            )
        }
}
