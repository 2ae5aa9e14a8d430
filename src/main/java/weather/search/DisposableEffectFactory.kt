/*
 * Builds a DisposableEffect body that returns a SearchDisposableEffectResult made from the given
 * event listener and boolean state.
 */
package weather.search

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import events.EventListener

internal fun searchDisposableEffect(
    eventListener: EventListener,
    state: MutableState<Boolean>,
): DisposableEffectScope.() -> DisposableEffectResult = {
    SearchDisposableEffectResult(eventListener, state)
}
