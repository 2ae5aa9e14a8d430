/*
 * Adds a lazy-list spacer whose height is the large value from the LocalSpacing composition local.
 */
package app.settings.staging

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme2.SpacingLocals

@Composable
internal fun LazyItemScope.VerticalSpacerItem() {
    Spacer(Modifier.height(SpacingLocals.LocalSpacing.current.large))
}
