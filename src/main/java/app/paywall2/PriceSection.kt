/*
 * Shows an info icon button that opens a dialog with the formatted price; the dialog's confirm
 * button and any dismissal both close it again.
 */
package app.paywall2

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

@Composable
fun PriceSection(formattedPrice: String, modifier: Modifier = Modifier) {
    // Remembered so the flag survives recomposition; the dialog starts closed.
    var isOpen by remember { mutableStateOf(false) }
    IconButton(
        onClick = { isOpen = !isOpen },
        modifier = modifier,
        content = PaywallComposables.DefaultContent,
    )
    if (isOpen) {
        // The same modifier is applied to both the icon button and the dialog.
        PriceActionButton(
            label = formattedPrice,
            onClick = { isOpen = false },
            modifier = modifier,
        )
    }
}

@Composable
fun PriceActionButton(label: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // onDismissRequest and the confirm button share onClick, so tapping outside the dialog and
    // pressing OK have the same effect.
    AlertDialog(
        onDismissRequest = onClick,
        confirmButton = {
            TextButton(onClick = onClick, content = PaywallComposables.Up)
        },
        modifier = modifier,
        text = { Text(label) },
    )
}
