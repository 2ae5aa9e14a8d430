/*
 * Models a loading, failed or successful outcome, where Error may hold a null exception.
 */
package app.geo2

sealed interface Result2<out T> {
    data object Loading : Result2<Nothing>
    data class Error(val exception: Throwable?) : Result2<Nothing>
    data class Success<T>(val data: T) : Result2<T>
}
