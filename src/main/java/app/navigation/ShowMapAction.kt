/*
 * Delegates to the popToRoute extension on the controller, passing no arguments.
 */
package app.navigation

import androidx.navigation.NavController
import app.navigation.routes.popToRoute

class ShowMapAction(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.popToRoute()
    }
}
