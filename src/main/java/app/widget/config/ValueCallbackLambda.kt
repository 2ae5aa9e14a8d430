/*
 * Adapts one untyped callback to one of two handlers, chosen by kind, and casts the value and
 * fields to match that handler.
 */
package app.widget.config

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ValueCallbackLambda(
    private val kind: Int,
    private val receiver: Any,
    private val payload: Any
) : (Any) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any) {
        // Kind 0 stores the Int in the state before notifying the receiver. Any other kind
        // launches the suspend payload in the receiver scope. A wrong type throws
        // ClassCastException.
        if (kind == 0) {
            val index = value as Int
            (payload as MutableIntState).intValue = index
            (receiver as (Int) -> Unit).invoke(index)
        } else {
            val message = value as String
            (receiver as CoroutineScope).launch {
                (payload as suspend CoroutineScope.(String) -> Unit).invoke(this, message)
            }
        }
    }
}
