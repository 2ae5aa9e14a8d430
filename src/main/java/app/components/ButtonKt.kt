/*
 * Renders a rounded, tappable row holding an optional icon, a name and a radio button. Selection
 * state belongs to the caller: selected only drives the fill and the radio state, and taps go back
 * through onClick without changing anything here.
 */
package app.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import app.theme2.SpacingLocals
import app.theme2.TypographyDefaults

@Composable
fun ActionButton(
    name: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    icon: (@Composable () -> Unit)?,
    textStyle: TextStyle = TypographyDefaults.defaultTypography.body
) {
    // Only the selected button gets the scheme's background colour; otherwise no fill is drawn.
    val backgroundColor = if (selected) {
        MaterialTheme.colorScheme.background
    } else {
        Color.Unspecified
    }
    // The background and clip use the same Medium shape, and clip comes before clickable, so the
    // fill and the press ripple share the same rounded corners.
    val shape = ShapeDefaults.Medium
    // The padding is applied after clickable, so the padded margins are tappable too: small at the
    // start, tiny at the end and tiny above and below.
    Box(
        modifier = modifier
            .background(backgroundColor, shape)
            .clip(shape)
            .clickable { onClick() }
            .padding(start = SpacingLocals.LocalSpacing.current.small, end = SpacingLocals.LocalSpacing.current.tiny)
            .padding(vertical = SpacingLocals.LocalSpacing.current.tiny)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // When icon is null nothing is drawn here, and the name starts at the row's leading
            // edge.
            icon?.invoke()

            // weight(1f) gives the name all the width left after the icon and radio button. A long
            // name wraps to two lines and then ends in an ellipsis instead of pushing the radio
            // button out of the row.
            Text(
                text = name,
                modifier = Modifier
                    .weight(1f)
                    .padding(end = SpacingLocals.LocalSpacing.current.tiny),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = textStyle
            )

            // The radio button mirrors selected and calls the same onClick as the surrounding box.
            RadioButton(selected = selected, onClick = onClick)
        }
    }
}
