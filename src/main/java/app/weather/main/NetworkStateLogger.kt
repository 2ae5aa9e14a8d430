/*
 * A collector that only logs each online-state value it receives, under the view model's tag.
 */
package app.weather.main

import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

object NetworkStateLogger : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) { Timber.tag("MainActivityViewModel").d("Network state changed: $value (isOnline)") }
}
