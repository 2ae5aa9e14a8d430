/*
 * Draws a clickable outlined card styled as a search field, with all spacing taken from the
 * theme's LocalSpacing.
 */
package app.weather.search

import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.theme2.SpacingLocals.LocalSpacing

/**
 * A search field that only looks like one: the icon and the hint on a card; a tap opens the
 * search.
 */
@Composable
internal fun SearchFieldContent(modifier: Modifier, onClick: () -> Unit, @StringRes hint: Int) {
    val spacing = LocalSpacing.current
    // The card itself takes the click, so its whole area, icon and hint included, opens the
    // search. The border is a quarter of the tiny spacing thick.
    OutlinedCard(
        onClick = onClick,
        modifier = modifier,
        border = BorderStroke(spacing.tiny / 4, MaterialTheme.colorScheme.outline),
    ) {
        Row(modifier = Modifier.padding(spacing.medium), verticalAlignment = Alignment.CenterVertically) {
            // The icon has no content description, so only the hint text is read out for it.
            Icon(Icons.Default.Search, contentDescription = null)
            // hint is a string resource id resolved at composition, so it follows the current
            // locale.
            Text(
                text = stringResource(hint),
                modifier = Modifier.padding(start = spacing.small),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
    }
}
