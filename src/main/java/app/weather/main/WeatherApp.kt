/*
 * Lays out the bottom navigation bar and delegates its items to NavigationBarContent. That content
 * receives the destinations, the current destination, the tap callback and a remembered title
 * state.
 */
package app.weather.main

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
import androidx.compose.material3.NavigationBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavDestination
import app.navigation.TopLevelDestination

/**
 * The main scaffold's bottom bar: one item per top-level destination, the current destination's
 * item selected. A tap hands the destination to onNavigateToDestination and keeps its title.
 */
@Composable
internal fun WeatherBottomBar(
    destinations: List<TopLevelDestination>,
    onNavigateToDestination: (TopLevelDestination) -> Unit,
    currentDestination: NavDestination?,
    modifier: Modifier = Modifier,
) {
    // Starts at 0 and survives recomposition, but not leaving the composition.
    val title = remember { mutableIntStateOf(0) }
    // The items fill the bar's height; the bar keeps to its own (minimum) height rather than the
    // whole height the scaffold offers its bottom slot.
    NavigationBar(modifier = modifier.height(IntrinsicSize.Min)) {
        // with makes the built content the receiver, so invoke() runs on it inside the bar's row
        // scope.
        with(NavigationBarContent(destinations, currentDestination, onNavigateToDestination, title)) { invoke() }
    }
}
