/*
 * A lambda class whose kind selects the action. Kind 0 configures navigation options, using the
 * MainNavigationState passed as arg; any other kind sets the RemoteConfigWrapper's readyState to
 * true.
 */
package app.weather.main

import androidx.navigation.NavGraph.Companion.findStartDestination
import app.remoteconfig.RemoteConfigWrapper

class WeatherDetailNavBuilder(private val kind: Int, private val arg: Any) : (Any) -> Any {
    override fun invoke(p1: Any): Any = when (kind) {
        0 -> { p1 as androidx.navigation.NavOptionsBuilder
            val navState = arg as MainNavigationState
            // Pop up to the destination resolved from the current graph, inclusively.
            val startDestinationId = navState.navController.graph.findStartDestination().id
            val popUpToBuilder = InclusivePopUpToBuilder()
            // Fills the pop-up with inclusive = true.
            p1.popUpTo(startDestinationId, popUpToBuilder)
            p1.launchSingleTop = true
            // The destination opens fresh, unlike top-level navigation, which restores saved
            // state.
            p1.restoreState = false
            Unit
        }

        else -> { (arg as RemoteConfigWrapper).readyState.value = true
            Unit }
    }
}
