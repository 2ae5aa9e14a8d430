package app.weather.main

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
    val title = remember { mutableIntStateOf(0) }
    NavigationBar(modifier = modifier) {
        with(NavigationBarContent(destinations, currentDestination, onNavigateToDestination, title)) { invoke() }
    }
}
