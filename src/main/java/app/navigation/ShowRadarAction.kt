/*
 * Calls the popToRoute extension on the held controller without arguments on every invocation.
 */
package app.navigation

import androidx.navigation.NavController
import app.navigation.routes.popToRoute

class ShowRadarAction(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.popToRoute()
    }
}
