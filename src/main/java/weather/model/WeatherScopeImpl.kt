/*
 * Implements WeatherScope by delegating coroutineContext to the wrapped scope.
 */
package weather.model

import kotlinx.coroutines.CoroutineScope

class WeatherScopeImpl(private val coroutineScope: CoroutineScope) : WeatherScope,
    CoroutineScope by coroutineScope
