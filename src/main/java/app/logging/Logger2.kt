package app.logging

/**
 * Logging contract for messages, errors and analytic events; logEvent sends an empty map when no
 * params are given.
 */
public interface Logger2 {

    /**
     * Logs a message.
     *
     * @param message a message string
     */
    fun logMessage(message: String?)

    /**
     * Records an error
     *
     * @param throwable The error to record
     * @param message Additional text message [String]
     */
    fun logError(throwable: Any?, message: String)

    /**
     * Records an analytic event
     *
     * @param name Name of the event [String]
     * @param params Event params [Map]
     */
    fun logEvent(name: String, params: Map<String, Any> = mapOf())
}
