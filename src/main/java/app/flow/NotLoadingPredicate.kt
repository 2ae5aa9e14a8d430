package app.flow

import app.geo2.Result2

/**
 * Suspending predicate that checks whether a value is not a [Result2.Loading].
 */
class NotLoadingPredicate : suspend (Any?) -> Boolean {
    override suspend fun invoke(result: Any?): Boolean {
        // Anything that is not a Loading result passes, including null.
        return result !is Result2.Loading
    }
}
