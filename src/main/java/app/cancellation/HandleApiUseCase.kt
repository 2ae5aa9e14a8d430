/*
 * Wraps a suspending Retrofit call and turns every outcome into an ApiResult, so callers never see
 * an exception except coroutine cancellation, which is rethrown. A non-success status or a null
 * body becomes an Error that carries the HTTP code, the status message as an Exception, and the
 * error body parsed as a ValidationResponse when it decodes. Parsing uses one shared Json instance
 * that ignores unknown keys.
 */
package app.cancellation

import kotlinx.coroutines.CancellationException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import network.response.ApiResult
import network.response.ValidationResponse
import retrofit2.HttpException
import retrofit2.Response
import timber.log.Timber

class HandleApiUseCase {
    suspend fun <T> executeDefaultApi(call: suspend () -> Response<T>): ApiResult<T> {
        return try {
            val response = call()
            val result = response.body()
            val rawResponse = response.raw()
            val errorBody = response.errorBody()

            // A success status with a null body also counts as an error, because Success needs a
            // value; Retrofit gives a null body for a 204 response, for example.
            if (!rawResponse.isSuccessful || result == null) {
                // The error body stream can be read only once, so it is read here and the same
                // string is used for both the log line and the parser.
                val errorBodyString = errorBody?.string()
                val errorCode = rawResponse.code
                val errorMessage = rawResponse.message
                val errorUrl = rawResponse.request.url
                Timber.tag("HandleApiUseCase").d("Error executing API call: $errorCode $errorMessage; URL: $errorUrl; BODY: $errorBodyString")
                ApiResult.Error(
                    responseCode = errorCode,
                    validationResponse = parseValidationError(errorBodyString),
                    exception = Exception(errorMessage),
                )
            } else {
                ApiResult.Success(result)
            }
        } catch (e: HttpException) {
            Timber.tag("HandleApiUseCase").w(e, "HttpException")
            ApiResult.Error(responseCode = e.code(), exception = e)
        } catch (e: CancellationException) {
            Timber.tag("HandleApiUseCase").w(e, "CancellationException")
            // Cancellation is rethrown so the coroutine stops. Negative codes mark failures with no
            // HTTP status: -2 unparseable body, -1 anything else.
            throw e
        } catch (e: SerializationException) {
            Timber.tag("HandleApiUseCase").e(e, "SerializationException")
            ApiResult.Error(responseCode = -2, exception = e)
        } catch (e: Throwable) {
            Timber.tag("HandleApiUseCase").e(e, "Error executing API call")
            ApiResult.Error(responseCode = -1, exception = e)
        }
    }

    companion object {
        private val json: Json = Json { ignoreUnknownKeys = true }

        /**
         * Returns null for a null body and for any body that fails to decode, and logs the raw
         * text.
         */
        private fun parseValidationError(errorBody: String?): ValidationResponse? {
            return errorBody?.let {
                try {
                    json.decodeFromString(ValidationResponse.serializer(), it)
                } catch (e: Exception) {
                    Timber.tag("HandleApiUseCase").w(e, "Attempt to parse error body '$it' as ValidationResponse unsuccessful.")
                    null
                }
            }
        }
    }
}
