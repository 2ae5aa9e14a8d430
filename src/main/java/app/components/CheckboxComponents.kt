package app.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme2.SpacingLocals.LocalSpacing

/**
 * Generic checkbox component.
 * It includes a label and a checkbox on a single horizontal row so 
 * that components that toggle states always look consistent.
 */
@Composable
fun CheckboxRow(
    text: String,
    checked: Boolean,
    onCheckedChange: (isChecked: Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // Callers control the row size and placement through modifier; the label and checkbox use
    // their own modifiers.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1 lets the label take all space the checkbox leaves, keeping the checkbox at the
        // end; long labels wrap to three lines, then ellipsize.
        BodyText(
            text = text,
            modifier = Modifier
                .weight(1f)
                .padding(end = LocalSpacing.current.tiny)
        )
        // Checked state is held by the caller; this only reports toggles.
        Checkbox(
            checked = checked,
            onCheckedChange = onCheckedChange
        )
    }
}
