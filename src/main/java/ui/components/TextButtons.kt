/*
 * Wraps a Material text button around a plain label; the caller supplies the already resolved text
 * and the click handler.
 */
package ui.components

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/**
 * A link-style button that shows only its text.
 */
@Composable
fun textButton(text: String, onClick: () -> Unit) {
    TextButton(onClick = onClick) {
        Text(text = text)
    }
}
