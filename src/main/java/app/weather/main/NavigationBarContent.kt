package app.weather.main

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavDestination.Companion.hierarchy
import app.components.BrinefenNavigationBarItem
import app.navigation.TopLevelDestination
import app.theme2.ThemeProvider.LocalDarkTheme

/**
 * Draws one navigation bar item per destination, in list order, marking selection from the current
 * destination.
 */
class NavigationBarContent(
    private val destinations: List<TopLevelDestination>,
    private val navController: NavDestination?,
    private val onItemClick: (TopLevelDestination) -> Unit,
    private val colors: MutableState<*>,
) {
    @Composable
    operator fun RowScope.invoke() {
        destinations.forEach { item ->
            // An item is selected when the current destination or one of its parents
            // matches the item's route type or, failing that, its name.
            val selected = navController?.let {
                it.hierarchy.any { it.hasRoute(item.route::class) } ||
                    it.hierarchy.any { it.route?.equals(item.name, ignoreCase = true) == true }
            } ?: false

            // Selected items use a theme-specific color; unselected items use the local theme's
            // default.
            val itemColor = when {
                selected && LocalDarkTheme.current -> Color.White
                selected && !LocalDarkTheme.current -> Color.Black
                else -> MaterialTheme.colorScheme.onSurfaceVariant
            }

            BrinefenNavigationBarItem(
                selected = selected,
                onClick = remember(onItemClick, item) { SetTitleAction(onItemClick, item, colors) },
                icon = { ProgressLabel(item, itemColor) },
            )
        }
    }
}

/**
 * Draws a destination's icon in the given colour. A vector icon is preferred, then a resource id,
 * then nothing. (The Kotlin form of ProgressLabelLambda, which calls Icon by its compiled name.)
 */
@Composable
private fun ProgressLabel(item: TopLevelDestination, color: Color) {
    val icon = item.icon
    if (icon != null) {
        Icon(icon, null, tint = color)
    } else if (item.iconRes != null) {
        Icon(painterResource(item.iconRes), null, tint = color)
    }
}
