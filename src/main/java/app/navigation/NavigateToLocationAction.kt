/*
 * Pushes a SubmitFeedbackRoute built from the received Int on every call, with no single-top or
 * other options.
 */
package app.navigation

import androidx.navigation.NavHostController
import app.navigation.routes.SubmitFeedbackRoute

class NavigateToLocationAction(private val navController: NavHostController) : (Int) -> Unit {
    override fun invoke(value: Int) {
        navController.navigate(SubmitFeedbackRoute(value))
    }
}
