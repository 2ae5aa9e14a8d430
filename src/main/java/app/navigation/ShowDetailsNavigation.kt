/*
 * Pushes the argument-free RatingListRoute onto the held controller on every call.
 */
package app.navigation

import androidx.navigation.NavHostController
import app.navigation.routes.RatingListRoute

class ShowDetailsNavigation(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigate(RatingListRoute)
    }
}
