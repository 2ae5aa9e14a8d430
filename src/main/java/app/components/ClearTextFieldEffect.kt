/*
 * Overwrites the state with a new StateHolder(0); nothing in it suspends.
 */
package app.components

import androidx.compose.runtime.MutableState

suspend fun ClearTextFieldEffect(state: MutableState<StateHolder>) {
    state.value = StateHolder(0)
}
