/*
 * Result values of a log send; the specific errors single out being offline and a rejected
 * address.
 */
package app.diagnostics

/**
 * Outcome of one attempt to send the logs, emitted to the log screen.
 */
enum class SendLogStatus {
    SUCCESS,
    ERROR,
    ERROR_NO_NETWORK,
    ERROR_INVALID_EMAIL,
}
