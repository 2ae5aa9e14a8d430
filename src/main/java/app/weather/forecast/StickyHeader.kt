/*
 * Wraps the animated panel, visible only when proOnly is true, in a box that keeps at least 1 dp
 * of height either way.
 */
package app.weather.forecast

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.webcam.item.AnimatedPanel

@Composable
fun StickyHeader(
    modifier: Modifier,
    proOnly: Boolean,
) {
    Box(modifier = modifier.heightIn(min = 1.dp)) {
        AnimatedPanel.PanelContent(visible = proOnly)
    }
}
