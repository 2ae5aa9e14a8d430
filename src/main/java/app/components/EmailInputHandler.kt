/*
 * Callback for an email field: trims the input, stores it in textState, sets validState true when
 * the text is empty or matches Patterns.EMAIL_ADDRESS, then passes the trimmed text on.
 */
package app.components

import android.util.Patterns
import androidx.compose.runtime.MutableState
import kotlin.text.trim

private class EmailInputHandler(private val onValueChange: (String) -> Unit, private val textState: MutableState<String>, private val validState: MutableState<Boolean>) : (String) -> Unit {
    override fun invoke(value: String) {
        val next = value.trim()
        textState.value = next
        validState.value = Patterns.EMAIL_ADDRESS.matcher(textState.value).matches() || textState.value.isEmpty()
        onValueChange(textState.value)
    }
}
