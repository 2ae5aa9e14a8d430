/*
 * Wraps a Material 3 TextField for email entry and marks non-blank text that fails Android's
 * Patterns.EMAIL_ADDRESS as an error. Local state holds the text and its validity. Each edit
 * updates both and then passes the new text to onTextChanged. The keyboard shows a Done action
 * only when onDone is given.
 */
package app.components

import android.util.Patterns
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import kotlin.text.isBlank

@Composable
fun EmailField(
    value: String,
    label: String,
    onTextChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
    onDone: (() -> Unit)? = null
) {
    // Keyed on value, so a new value from the caller resets the local text, while edits made
    // between such calls stay local.
    val textState = remember(value) { mutableStateOf(value) }
    // Not keyed, so validity starts from the first value only and is then refreshed by edits, not
    // by a new value passed in.
    val isValid = remember {
        mutableStateOf(Patterns.EMAIL_ADDRESS.matcher(value).matches() || value.isBlank())
    }
    TextField(
        value = textState.value,
        onValueChange = { newValue: String ->
            textState.value = newValue
            isValid.value = Patterns.EMAIL_ADDRESS.matcher(newValue).matches() || newValue.isBlank()
            onTextChanged(newValue)
        },
        modifier = modifier
            .fillMaxWidth(),
        label = { Text(text = label) },
        isError = !isValid.value,
        keyboardOptions = KeyboardOptions.Default.copy(
            imeAction = when (onDone != null) {
                true -> ImeAction.Done
                false -> ImeAction.None
            }
        ),
        keyboardActions = KeyboardActions(onDone = { onDone?.invoke() }),
        colors = TextFieldDefaults.colors().copy(
            focusedTextColor = LocalContentColor.current,
            unfocusedTextColor = LocalContentColor.current,
            cursorColor = LocalContentColor.current,
            unfocusedLabelColor = LocalContentColor.current,
            errorTextColor = LocalContentColor.current
        )
    )
}
