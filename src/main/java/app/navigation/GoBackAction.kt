/*
 * Each call pops one back-stack entry, ignoring whether anything was popped.
 */
package app.navigation

import androidx.navigation.NavHostController

class GoBackAction(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
