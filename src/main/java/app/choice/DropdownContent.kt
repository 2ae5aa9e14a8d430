/*
 * Acts as a composable object that shows the label of the selected value, with a dropdown menu of
 * all entries beneath it. The menu's open state lives in a MutableState passed in from outside.
 */
package app.choice

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.style.TextOverflow

private class DropdownContent<T : Any>(
    private val entries: List<Pair<T, String>>,
    private val selectedValue: T?,
    private val expanded: MutableState<Boolean>,
    private val onSelect: (T) -> Unit,
    private val labels: Map<T, String>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Box(contentAlignment = Alignment.TopStart) {
            // Entries are matched by equality on the first value of each pair, and the first match
            // wins. A null or unmatched selection shows "-".
            val selectedLabel = entries.firstOrNull { it.first == selectedValue }?.second ?: "-"
            Text(text = selectedLabel, overflow = TextOverflow.Ellipsis, maxLines = 1)
            // Dismissal writes false back to the shared state, and nothing in this class sets it
            // to true.
            DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
                DropdownItemsContent(entries, onSelect, labels, expanded)
            }
        }
    }
}
