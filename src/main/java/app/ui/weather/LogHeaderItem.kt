/*
 * Adds one lazy-list item showing the localized sub-message as body text across the full width,
 * coloured with the theme's onSurface colour.
 */
package app.ui.weather

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import app.adapters.ErrorAdapterHolder
import app.diagnostics.LogLocalization
import app.theme2.SpacingLocals
import app.theme2.TypographyDefaults

internal fun LazyListScope.logHeaderItem(info: LogLocalization?) {
    item {
        // A missing localization or sub-message renders an empty text but still takes up the top
        // and side padding.
        Text(
            text = info?.messageSub.orEmpty(),
            modifier = Modifier.fillMaxWidth().padding(top = SpacingLocals.LocalSpacing.current.normal).padding(horizontal = ErrorAdapterHolder.errorAdapter.current),
            color = MaterialTheme.colorScheme.onSurface,
            style = TypographyDefaults.defaultTypography.body
        )
    }
}
