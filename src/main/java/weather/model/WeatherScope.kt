/*
 * Marker interface that adds no members to CoroutineScope, giving it a distinct type.
 */
package weather.model

import kotlinx.coroutines.CoroutineScope

interface WeatherScope : CoroutineScope
