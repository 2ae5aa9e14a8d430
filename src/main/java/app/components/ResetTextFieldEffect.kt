/*
 * Sets the state to a new StateHolder(0), just as ClearTextFieldEffect does.
 */
package app.components

import androidx.compose.runtime.MutableState

suspend fun ResetTextFieldEffect(state: MutableState<StateHolder>) {
    state.value = StateHolder(0)
}
