/*
 * Pops the top back-stack entry; the pop's success flag is ignored.
 */
package app.navigation

import androidx.navigation.NavHostController

class NavigateUpAction(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
