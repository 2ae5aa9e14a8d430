/*
 * Renders a rounded, clickable search-style bar that puts a search icon and an optional
 * string-resource label in one row, both drawn in a single content color. The caller supplies the
 * click handler, and the component itself keeps no state.
 */
package app.components

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import app.theme2.SpacingLocals.LocalSpacing
import app.theme2.TypographyDefaults

@Composable
fun LabelText(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    @StringRes labelRes: Int? = null,
    background: Color = MaterialTheme.colorScheme.primaryContainer,
    contentColor: Color = MaterialTheme.colorScheme.onSurface,
) {
    // The background is drawn with its own rounded shape, and clip then confines the clickable
    // ripple to the same corners. This only works while clip comes before clickable in the chain.
    Box(
        modifier = modifier
            .background(background, RoundedCornerShape(LocalSpacing.current.small))
            .clip(RoundedCornerShape(LocalSpacing.current.small))
            .clickable { onClick() },
        contentAlignment = Alignment.Center,
    ) {
        // Because the row fills the full width and has only start padding, the icon sits at the
        // left edge and the Box's center alignment affects only vertical placement.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = LocalSpacing.current.normal),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(Icons.Default.Search, null, tint = contentColor)
            // A null labelRes gives an empty string, so the icon and the row layout stay as they
            // are. The horizontal padding separates the text from the icon and from the right
            // edge, and weight(1f) lets the text take the remaining width and cut off with an
            // ellipsis after one line.
            Text(
                text = labelRes?.let { stringResource(it) } ?: "",
                modifier = Modifier
                    .padding(horizontal = LocalSpacing.current.normal)
                    .weight(1f),
                color = contentColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TypographyDefaults.defaultTypography.subhead,
            )
        }
    }
}
