/*
 * Implements MapScope by delegating coroutineContext to the wrapped scope.
 */
package weather.model

import kotlinx.coroutines.CoroutineScope

class MapScopeImpl(private val coroutineScope: CoroutineScope) : MapScope,
    CoroutineScope by coroutineScope
