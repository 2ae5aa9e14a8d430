/*
 * Draws a lazy-list row as a ChoiceSurface, with both of its arguments passed as null.
 */
package app.settings.favorites

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.choice.ChoiceSurface

@Composable
internal fun LazyItemScope.FavoritesItemContent() {
    ChoiceSurface(null, null)
}
