/*
 * Fills the top app bar's action row with one icon button that calls onBack when clicked.
 */
package favorites

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

internal class FavoritesTopAppBarContent(private val onBack: () -> Unit) : @Composable
RowScope.() -> Unit {
    @Composable
    override operator fun invoke(rowScope: RowScope) {
        IconButton(onClick = onBack, content = ComposableSingletons.lambda2)
    }
}
