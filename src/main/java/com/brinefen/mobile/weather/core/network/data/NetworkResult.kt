/*
 * An API call's outcome: either a non-null body, or an HTTP code with its failure.
 */
package com.brinefen.mobile.weather.core.network.data

sealed class NetworkResult<out T> {
    data class Success<out T>(val data: T) : NetworkResult<T>()
    data class Error(val responseCode: Int, val exception: Throwable) : NetworkResult<Nothing>()
}
