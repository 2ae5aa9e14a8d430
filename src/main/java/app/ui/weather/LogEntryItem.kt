/*
 * Adds one lazy-list item holding the email field for a loaded form, filled from the form state
 * and sending edits to the caller's callback.
 */
package app.ui.weather

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import app.adapters.ErrorAdapterHolder
import app.diagnostics.FormState
import app.diagnostics.LogLocalization
import app.theme2.SpacingLocals

internal fun LazyListScope.logEntryItem(
    info: LogLocalization?,
    formState: FormState.Success,
    onEmailChange: (String) -> Unit
) {
    item {
        EmailField(
            email = formState.email,
            enabled = !formState.isEmailReadOnly,
            label = info?.emailLabel.orEmpty(),
            onEmailChange = onEmailChange,
            modifier = Modifier.padding(top = SpacingLocals.LocalSpacing.current.large).padding(horizontal = ErrorAdapterHolder.errorAdapter.current)
        )
    }
}
