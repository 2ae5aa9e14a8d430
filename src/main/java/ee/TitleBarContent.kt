/*
 * Builds a centre-aligned top app bar with an optional leading navigation icon, an optional
 * trailing action icon and a one-line title. AppTopBar turns a plain string into a title
 * composable and hands everything to AppTopBarContent. AppTopBarContent places each icon only when
 * it is non-null, and both icons share one tint.
 */
package ee

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

@Composable
fun IconButtonSection(icon: ImageVector, tint: Color, onAction: () -> Unit) {
    IconButton(onClick = onAction) {
        // No content description is set, so screen readers get no label for the icon from here.
        Icon(imageVector = icon, contentDescription = null, tint = tint)
    }
}

@Composable
fun TopBarTitle(title: String, modifier: Modifier = Modifier, fontSize: TextUnit = 22.sp) {
    // Long titles are cut to one line ending in an ellipsis, and callers can replace the 22 sp
    // default size.
    Text(
        text = title,
        modifier = modifier,
        fontSize = fontSize,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppTopBar(
    title: String,
    navigationIcon: ImageVector?,
    actionIcon: ImageVector?,
    modifier: Modifier = Modifier,
    colors: TopAppBarColors = TopAppBarDefaults.centerAlignedTopAppBarColors(),
    iconTint: Color = MaterialTheme.colorScheme.onSurface,
    onNavigationClick: () -> Unit = {},
    onActionClick: () -> Unit = {}
) {
    // This wrapper always uses TopBarTitle at its default size, so callers who need a custom title
    // composable must call AppTopBarContent directly.
    AppTopBarContent(
        navigationIcon = navigationIcon,
        actionIcon = actionIcon,
        modifier = modifier,
        title = { TopBarTitle(title) },
        colors = colors,
        iconTint = iconTint,
        onNavigationClick = onNavigationClick,
        onActionClick = onActionClick
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppTopBarContent(
    navigationIcon: ImageVector?,
    actionIcon: ImageVector?,
    modifier: Modifier,
    title: @Composable () -> Unit,
    colors: TopAppBarColors,
    iconTint: Color,
    onNavigationClick: () -> Unit,
    onActionClick: () -> Unit
) {
    // The bar pads itself only by the status bar insets. When an icon is null its slot stays
    // empty, and the callback for that slot is never invoked.
    CenterAlignedTopAppBar(
        title = { title() },
        modifier = modifier,
        navigationIcon = {
            if (navigationIcon != null) {
                IconButtonSection(navigationIcon, iconTint, onNavigationClick)
            }
        },
        actions = {
            if (actionIcon != null) {
                IconButtonSection(actionIcon, iconTint, onActionClick)
            }
        },
        windowInsets = WindowInsets.statusBars,
        colors = colors
    )
}
