/*
 * Puts a back button in a top app bar row; a tap calls onBackClick and TopAppBarIcon draws its
 * icon.
 */
package app.precipitation2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

internal class TopAppBarContent(
    private val onBackClick: () -> Unit,
) {

    @Composable
    fun RowScope.Content() {
        IconButton(
            onClick = onBackClick,
            content = TopAppBarIcon,
        )
    }
}
