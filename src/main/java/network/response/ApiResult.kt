/*
 * Models a call outcome: Success holds data; Error holds a code, optional validation details and
 * the exception.
 */
package network.response

sealed class ApiResult<out T> {

    data class Success<T>(val data: T) : ApiResult<T>()

    data class Error(
        val responseCode: Int,
        val validationResponse: ValidationResponse? = null,
        val exception: Throwable
    ) : ApiResult<Nothing>()

}
