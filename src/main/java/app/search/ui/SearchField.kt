/*
 * Search text field whose caller owns the plain string, while a local TextFieldValue keeps the
 * cursor and selection. Edits go out through onValueUpdated, and new caller values come back in
 * through an effect that replaces only the text. Focus is requested each time the lifecycle
 * resumes, and the Done action hides the soft keyboard.
 */
package app.search.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import app.components.TextFieldWithState
import kotlinx.coroutines.delay

@Composable
internal fun SearchField(
    value: String,
    onValueUpdated: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val shouldClearFocus = remember { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }
    // The cursor starts at the end of value, so "rain" gives TextRange(4). remember keeps this
    // state across recompositions.
    var textFieldValue by remember {
        mutableStateOf(
            TextFieldValue(
                text = value,
                selection = TextRange(value.length)
            )
        )
    }

    // 외부 value 변경 시 textFieldValue 동기화
    LaunchedEffect(value) {
        // This comparison skips values that only echo the field's own edit back from the caller,
        // so typing does not trigger a second rewrite.
        if (textFieldValue.annotatedString.text != value) {
            // copy replaces only the text, so the local selection and composition are carried
            // over.
            textFieldValue = textFieldValue.copy(text = value)
        }
    }

    // 화면 재개 시 포커스 요청
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        focusRequester.requestFocus()
    }

    // 포커스 해제 요청 시 키보드 숨김 처리
    LaunchedEffect(shouldClearFocus.value) {
        if (shouldClearFocus.value == true) {
            // Waits 200 ms before hiding the keyboard. The flag is reset afterwards, so a later
            // true value restarts this effect.
            delay(200)
            keyboardController?.hide()
            shouldClearFocus.value = false
        } else {
            shouldClearFocus.value = false
        }
    }

    val fieldModifier = modifier
        .fillMaxWidth()
        .focusRequester(focusRequester)
    val keyboardOptions = KeyboardOptions(
        capitalization = KeyboardCapitalization.Sentences,
        keyboardType = KeyboardType.Text,
        imeAction = ImeAction.Done
    )
    val keyboardActions = KeyboardActions(
        onDone = { keyboardController?.hide() }
    )
    val fieldColor = MaterialTheme.colorScheme.surfaceDim
    TextFieldWithState(
        textFieldValue,
        { newTextFieldValue ->
            textFieldValue = newTextFieldValue
            // Local state is set first so the cursor position is kept, and then only the plain
            // string is reported to the caller.
            onValueUpdated(newTextFieldValue.annotatedString.text)
        },
        fieldModifier,
        true,
        SearchFieldIcons.emptyContent,
        { clearButton(visible = value.isNotEmpty(), onClear = { onValueUpdated("") }) },
        SearchFieldIcons.leadingContent,
        keyboardOptions,
        keyboardActions,
        1,
        1,
        fieldColor
    )
}

@Composable
fun clearButton(
    visible: Boolean,
    onClear: () -> Unit
) {
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        IconButton(
            onClick = onClear,
            content = SearchFieldIcons.clearIconContent
        )
    }
}
