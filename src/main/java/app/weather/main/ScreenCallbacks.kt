/*
 * Returns a predicate that is true only when the destination's id is not a key of controller.l.
 */
package app.weather.main

import androidx.navigation.NavDestination
import f9.s_2

private fun ServiceState(controller: s_2) = { destination: NavDestination ->
    !controller.l.containsKey(destination.id)
}
