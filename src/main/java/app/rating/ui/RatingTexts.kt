/*
 * Text composables for the rating screens: a title row with an optional icon, and a description.
 * Both are centred and coloured with the current LocalContentColor, so they follow the surface
 * around them.
 */
package app.rating.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme2.TypographyDefaults

/**
 * Title row of the rating screens: an optional icon before a centered title.
 */
@Composable
fun IconTextRow(
    text: String,
    modifier: Modifier = Modifier,
    icon: Painter? = null,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (icon != null) {
            // The tint replaces the painter's own colours with the content colour. The padding
            // comes after the 32 dp size, so the image gets 24 by 32 dp and draws at 24 dp.
            Image(icon, null, Modifier.size(32.dp).padding(end = 8.dp), colorFilter = ColorFilter.tint(LocalContentColor.current))
        }
        // The style comes from TypographyDefaults, not from MaterialTheme, so theme typography
        // changes do not reach this title.
        Text(
            text = text,
            color = LocalContentColor.current,
            textAlign = TextAlign.Center,
            style = TypographyDefaults.defaultTypography.title2,
        )
    }
}

/**
 * Centered explanation below the title of a rating screen.
 */
@Composable
fun DescriptionText(text: String, modifier: Modifier = Modifier) {
    // Uses the body style from the same TypographyDefaults as the title row.
    Text(
        text = text,
        modifier = modifier,
        color = LocalContentColor.current,
        textAlign = TextAlign.Center,
        style = TypographyDefaults.defaultTypography.body,
    )
}
