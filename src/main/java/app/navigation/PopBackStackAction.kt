/*
 * Pops the held controller's top entry when called, discarding the Boolean result.
 */
package app.navigation

import androidx.navigation.NavHostController

class PopBackStackAction(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
