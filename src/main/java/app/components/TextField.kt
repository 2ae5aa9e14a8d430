/*
 * Two outlined text fields, each drawn over a rounded, themed background box sized to their shared
 * parent Box. TextField keeps its own copy of the text so edits show at once. TextFieldWithState
 * leaves the TextFieldValue, with its selection, wholly to the caller. Both hide the border while
 * unfocused, so only the background marks the field.
 */
package app.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.theme2.AppPalette
import app.theme2.ThemeProvider
import app.theme2.TypographyDefaults

/**
 * String-based field; backgroundColor defaults to fieldBackground from AppPalette.Dark when
 * LocalDarkTheme is true, else from AppPalette.Light.
 */
@Composable
fun TextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: (@Composable () -> Unit)? = null,
    isError: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    backgroundColor: Color = (if (ThemeProvider.LocalDarkTheme.current) {
        AppPalette.Dark
    } else {
        AppPalette.Light
    }).fieldBackground
) {
    // Local copy, re-created only when the caller passes a different value. Example: the caller
    // passes "ab" and the user types "abc", so state becomes "abc" and onValueChange fires. If the
    // caller still passes "ab", the key is unchanged and the field keeps showing "abc". If it
    // passes "abc", the state is rebuilt holding "abc".
    val state = remember(value) { mutableStateOf(value) }
    val density = LocalDensity.current
    // Bottom inset of the background box; starts at 0.dp.
    val heightState = remember { mutableStateOf(0.dp) }

    // Runs once when the field enters composition, setting that inset to 0.dp.
    LaunchedEffect(null) {
        heightState.value = 0.dp
    }

    // propagateMinConstraints gives children the Box's minimum size, so the field fills at least
    // what the caller's modifier demands; the background then matches the resulting Box.
    Box(modifier = modifier, propagateMinConstraints = true) {
        // Rounded background behind the field, leaving room for the label above it
        Box(
            Modifier
                .matchParentSize()
                .padding(top = 8.dp, bottom = heightState.value)
                .background(backgroundColor, RoundedCornerShape(8.dp))
        )

        // Updates the local copy before notifying the caller, so the new text shows even if the
        // caller ignores it.
        OutlinedTextField(
            value = state.value,
            onValueChange = { newVal ->
                state.value = newVal
                onValueChange(newVal)
            },
            enabled = enabled,
            textStyle = TypographyDefaults.defaultTypography.body,
            label = label,
            isError = isError,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            maxLines = maxLines,
            minLines = minLines,
            colors = OutlinedTextFieldDefaults.colors(unfocusedBorderColor = Color.Transparent)
        )
    }
}

/**
 * Fully controlled variant: the caller owns the TextFieldValue and must feed each change back, or
 * the field will not show the edit; backgroundColor has no default here.
 */
@Composable
fun TextFieldWithState(
    textFieldValue: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    placeholder: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    label: (@Composable () -> Unit)? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    backgroundColor: Color
) {
    val density = LocalDensity.current
    val heightState = remember { mutableStateOf(0.dp) }

    LaunchedEffect(null) {
        heightState.value = 0.dp
    }

    Box(modifier = modifier, propagateMinConstraints = true) {
        // Rounded background behind the field, leaving room for the label above it
        Box(
            Modifier
                .matchParentSize()
                .padding(top = 8.dp, bottom = heightState.value)
                .background(backgroundColor, RoundedCornerShape(8.dp))
        )

        OutlinedTextField(
            value = textFieldValue,
            onValueChange = onValueChange,
            enabled = enabled,
            textStyle = TypographyDefaults.defaultTypography.body,
            label = label,
            placeholder = placeholder,
            trailingIcon = trailingIcon,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            maxLines = maxLines,
            minLines = minLines,
            colors = OutlinedTextFieldDefaults.colors(unfocusedBorderColor = Color.Transparent)
        )
    }
}
