/*
 * Wraps a NavController so that callers can only navigate up; navigateUp returns false when there
 * is nothing to go up to.
 */
package app.navigation

import androidx.navigation.NavController

/**
 * The app's top-level navigator as the radar destination gets it: its screens leave through
 * navigateUp.
 */
class RootNavigator(private val navController: NavController) {
    fun navigateUp(): Boolean = navController.navigateUp()
}
