/*
 * Two small parts of the place search list: a heart toggle and a centred progress footer. The
 * toggle holds no state of its own, so the heart changes only when the caller passes a new
 * isFavorite.
 */
package app.search.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.theme2.SpacingLocals.LocalSpacing

/** The favourite toggle of a place row: a filled heart for a favourite, an outlined one otherwise. */
@Composable
fun FavoriteIconButton(
    isFavorite: Boolean,
    onClick: () -> Unit,
    tint: Color,
    contentDescription: String?,
    modifier: Modifier = Modifier,
) {
    // The modifier applies to the button, so size and padding set by the caller include its touch
    // target.
    IconButton(onClick = onClick, modifier = modifier) {
        Icon(
            imageVector = if (isFavorite) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder,
            contentDescription = contentDescription,
            tint = tint,
        )
    }
}

/** The footer under the place list while a search is still running: a small progress circle. */
@Composable
fun WeatherLocationListContentFooterDefaults() {
    // Filling the width lets Alignment.Center centre the indicator across the list, inside the
    // small spacing from LocalSpacing.
    Box(
        modifier = Modifier.fillMaxWidth().padding(LocalSpacing.current.small),
        contentAlignment = Alignment.Center,
    ) {
        // An indeterminate indicator: it shows activity, not an amount of progress.
        CircularProgressIndicator()
    }
}
