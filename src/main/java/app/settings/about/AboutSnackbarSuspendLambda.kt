/*
 * Snackbar callback that ignores both arguments and always returns true.
 */
package app.settings.about

private val AboutSnackbarSuspendLambda: suspend (String, String?) -> Boolean = { _, _ -> true }
