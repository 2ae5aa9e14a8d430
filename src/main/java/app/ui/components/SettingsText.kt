/*
 * Two text composables that apply fixed default-typography styles to settings headings and labels.
 */
package app.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme2.TypographyDefaults

/**
 * Heading above a group of settings.
 */
@Composable
fun SettingsTitle(text: String, modifier: Modifier = Modifier) {
    // The 8 dp vertical padding is chained after the caller's modifier, so it sits inside any
    // background or border the caller sets.
    Text(
        text = text,
        modifier = modifier.padding(vertical = 8.dp),
        style = TypographyDefaults.defaultTypography.headline,
    )
}

/**
 * Label of a single setting inside a group.
 */
@Composable
fun SettingsLabel(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier,
        style = TypographyDefaults.defaultTypography.callout,
    )
}
