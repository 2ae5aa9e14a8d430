/*
 * Wraps a NavController as a no-argument function that pops its back stack.
 */
package app.navigation

import androidx.navigation.NavController

internal class PopBackStackAction2(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
