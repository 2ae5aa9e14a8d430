/*
 * Wraps a NavController as a no-argument callback that pops the top back stack entry each time it
 * is invoked.
 */
package app.navigation

import androidx.navigation.NavController

internal class PopBackStackFallbackAction(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
