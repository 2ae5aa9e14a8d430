/*
 * Wraps a text callback so each new string is stored in textState first and then passed on to
 * onValueChange.
 */
package app.components

import androidx.compose.runtime.MutableState

private class TextChangeHandler(
    private val onValueChange: (String) -> Unit,
    private val textState: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(text: String) {
        textState.value = text
        onValueChange.invoke(text)
    }
}
