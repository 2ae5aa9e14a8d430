/*
 * Pops one back-stack entry per call, whatever the result of the pop.
 */
package app.navigation

import androidx.navigation.NavHostController

class ReturnToHomeAction(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
