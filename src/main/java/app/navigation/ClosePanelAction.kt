/*
 * Pops one entry off the held controller's back stack when invoked; the Boolean result is
 * discarded.
 */
package app.navigation

import androidx.navigation.NavHostController

class ClosePanelAction(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
