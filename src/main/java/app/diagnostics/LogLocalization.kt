/*
 * Holds the already-resolved texts of the log dialog: its title and messages, the field labels,
 * and the error title and hints.
 */
package app.diagnostics

data class LogLocalization(
    val title: String,
    val message: String,
    val messageSub: String,

    val emailLabel: String,
    val commentLabel: String,
    val submitLabel: String,
    val optionalLabel: String,
    val sentLabel: String,

    val titleError: String,
    val hintInvalidEmail: String,
    val hintNoNetwork: String,
)
