/*
 * Builds the pieces of a settings screen: a card with an optional title, a text button that opens
 * a choice, the rows of its dropdown, and a link row with a chevron. The dropdown rows do not own
 * the menu's open state; they close the menu through the caller's MutableState after reporting the
 * pick. Spacing is read from the LocalSpacing composition local, so card and row padding follow
 * whatever the theme provides.
 */
package app.choice

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ChevronRight
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.material3.LocalTextStyle
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme2.SpacingLocals

/**
 * Settings card: a rounded surface in the surface-variant colour with an optional title above its
 * content. A null modifier stands for the default Modifier.
 */
@Composable
fun ChoiceSurface(
    modifier: Modifier? = null,
    title: (@Composable () -> Unit)? = null,
    content: @Composable () -> Unit = {},
) {
    // Read once per composition; both the card's inner padding and the gap between title and
    // content come from it.
    val spacing = SpacingLocals.LocalSpacing.current
    // fillMaxWidth follows the caller's modifier, so a width set by the caller still bounds the
    // card; contentColor makes text and icons inside default to onSurfaceVariant.
    Surface(
        modifier = (modifier ?: Modifier).fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        color = MaterialTheme.colorScheme.surfaceVariant,
        contentColor = MaterialTheme.colorScheme.onSurfaceVariant,
    ) {
        Column(
            modifier = Modifier.padding(spacing.normal),
            verticalArrangement = Arrangement.spacedBy(spacing.small),
        ) {
            if (title != null) {
                // Only the title gets titleMedium as its default text style; content sits outside
                // this provider and keeps the style from around the card.
                CompositionLocalProvider(LocalTextStyle provides MaterialTheme.typography.titleMedium) {
                    title()
                }
            }
            content()
        }
    }
}

/**
 * A titled section of a settings list; the same card as ChoiceSurface.
 */
@Composable
fun SectionCard(
    modifier: Modifier = Modifier,
    title: (@Composable () -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    ChoiceSurface(modifier, title, content)
}

/**
 * A button row that opens a choice: the current value (content) followed by an icon.
 */
@Composable
fun ChoiceDropdownButton(
    content: @Composable () -> Unit,
    onClick: () -> Unit,
    icon: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Content and icon share one vertically centred row inside the button, so the whole button is
    // the click target.
    TextButton(onClick = onClick, modifier = modifier) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            content()
            icon()
        }
    }
}

/**
 * The items of a choice dropdown: one row per entry, labelled from labels (else the entry's own
 * text). Picking one reports it and closes the menu.
 */
@Composable
fun <T : Any> ColumnScope.DropdownItemsContent(
    entries: List<Pair<T, String>>,
    onSelect: (T) -> Unit,
    labels: Map<T, String>,
    expanded: MutableState<Boolean>,
) {
    // Rows follow list order, and a label found under the value wins over the paired text: entries
    // (A, "a") and (B, "b") with labels {B: "Bee"} show "a" and "Bee". A click reports the value
    // first and then closes the menu.
    entries.forEach { (value, text) ->
        DropdownMenuItem(
            text = { Text(labels[value] ?: text) },
            onClick = {
                onSelect(value)
                expanded.value = false
            },
        )
    }
}

/**
 * A settings row that opens something: its title, then a chevron at the end; the whole row takes
 * the click.
 */
@Composable
fun ChoiceLinkItem(
    title: @Composable () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // clickable comes before padding, so the touch area and ripple include the vertical padding.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = SpacingLocals.LocalSpacing.current.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1 gives the title all the width the icon leaves, which pushes the chevron to the
        // end.
        Row(modifier = Modifier.weight(1f)) { title() }
        // Null content description, so screen readers skip the chevron.
        Icon(Icons.Outlined.ChevronRight, null)
    }
}
