/*
 * Supplies the back-chevron icon used as the search bar's dismiss button, shifted down by the
 * vertical padding that LocalSpacing provides at composition time.
 */
package app.search.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ChevronLeft
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme2.SpacingLocals.LocalSpacing

internal object SearchTrailingIcons {
    val dismissIconContent: @Composable () -> Unit = {
        Icon(Icons.Outlined.ChevronLeft, null, Modifier.padding(top = LocalSpacing.current.verticalPadding))
    }
}
