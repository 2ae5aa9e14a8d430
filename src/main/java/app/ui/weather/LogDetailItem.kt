/*
 * Adds one lazy-list item holding the optional comment field for a loaded form. The field shows
 * the comment text from the form state and passes each edit to the caller's callback, with spacing
 * taken from the theme locals.
 */
package app.ui.weather

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.adapters.ErrorAdapterHolder
import app.diagnostics.FormState
import app.diagnostics.LogLocalization
import app.theme2.SpacingLocals

internal fun LazyListScope.logDetailItem(
    info: LogLocalization?,
    formState: FormState.Success,
    onCommentChange: (String) -> Unit
) {
    item {
        // Built per info: the comment label followed by the optional marker in parentheses
        val commentLabelWithOptional = remember(info) {
            buildString {
                info?.commentLabel?.let { append(it) }
                // With only an optional marker such as "optional", the result is " (optional)",
                // with a leading space.
                info?.optionalLabel?.let { append(" ($it)") }
            }
        }

        FormTextField(
            value = formState.comment,
            label = commentLabelWithOptional,
            onValueChange = onCommentChange,
            modifier = Modifier.padding(top = SpacingLocals.LocalSpacing.current.normal).padding(horizontal = ErrorAdapterHolder.errorAdapter.current)
        )
    }
}
