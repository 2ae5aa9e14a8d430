package app.weather.main

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavDestination.Companion.hierarchy
import app.components.BrinefenNavigationBarItem
import app.navigation.TopLevelDestination
import app.theme2.LocalDarkTheme
import app.ui.common.h2_2
import c2.h1_2

/**
 * Draws one navigation bar item per destination, in list order, marking selection from the current
 * destination.
 */
class NavigationBarContent(
    private val destinations: List<TopLevelDestination>,
    private val navController: NavDestination?,
    private val onItemClick: (TopLevelDestination) -> Unit,
    private val colors: h1.b2_2<*>,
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
                selected && LocalDarkTheme.current -> h1_2.e
                selected && !LocalDarkTheme.current -> h1_2.b
                else -> h2_2.a.current.s
            }

            BrinefenNavigationBarItem(
                selected = selected,
                onClick = remember(onItemClick, item) { SetTitleAction(onItemClick, item, colors) },
                label = ProgressLabelLambda(item, itemColor),
            )
        }
    }
}
