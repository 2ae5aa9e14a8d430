/*
 * Runs a suspending Retrofit call and turns its outcome into a NetworkResult instead of throwing,
 * except on cancellation. Success needs both a successful raw response and a non-null body;
 * otherwise the raw status code and message become an Error.
 */
package com.brinefen.mobile.weather.core.network.domain

import com.brinefen.mobile.weather.core.network.data.NetworkResult
import kotlinx.coroutines.CancellationException
import retrofit2.HttpException
import retrofit2.Response

class HandleApiUseCase {

    suspend operator fun <T> invoke(execute: suspend () -> Response<T>): NetworkResult<T> {
        return try {
            val response = execute.invoke()

            val body = response.body()
            val rawResponse = response.raw()

            if (rawResponse.isSuccessful && body != null) {
                NetworkResult.Success(body)
            } else {
                NetworkResult.Error(rawResponse.code, Exception(rawResponse.message))
            }
        } catch (httpException: HttpException) {
            NetworkResult.Error(httpException.code(), httpException)
        } catch (cancellationException: CancellationException) {
            // Cancellation is rethrown so the calling coroutine still stops; the Throwable branch
            // below would otherwise swallow it.
            throw cancellationException
        } catch (throwable: Throwable) {
            // -1 marks failures that carry no HTTP status.
            NetworkResult.Error(-1, throwable)
        }
    }
    
}
