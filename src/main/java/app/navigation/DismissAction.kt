/*
 * Invoking pops the current entry from the held controller's back stack.
 */
package app.navigation

import androidx.navigation.NavHostController

class DismissAction(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
