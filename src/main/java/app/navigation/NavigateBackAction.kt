/*
 * Works as a no-argument callback that pops the controller's top destination.
 */
package app.navigation

import androidx.navigation.NavHostController

class NavigateBackAction(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
