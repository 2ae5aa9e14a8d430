/*
 * Holds either Success or Error; using Nothing as the other type parameter lets either fit any
 * ApiResult<T, E>.
 */
package je

/**
 * The outcome of a call to the account service: its value, or the error body it answered with.
 */
sealed class ApiResult<out T, out E> {
    data class Success<out T>(val value: T) : ApiResult<T, Nothing>()

    data class Error<out E>(val value: E) : ApiResult<Nothing, E>()
}
