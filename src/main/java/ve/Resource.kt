/*
 * Wraps a request's outcome; Failure, a Resource<Nothing>, fits any Resource<T> because T is out.
 */
package ve

/**
 * A request that either came back with data or failed with an exception.
 */
sealed class Resource<out T> {
    data class Success<out T>(val data: T) : Resource<T>()

    data class Failure(val throwable: Throwable) : Resource<Nothing>()
}
