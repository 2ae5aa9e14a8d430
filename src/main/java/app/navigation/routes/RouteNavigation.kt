/*
 * Pops the back stack down to and including the feedback destination.
 */
package app.navigation.routes

import androidx.navigation.NavController

fun NavController.popToRoute() {
    popBackStack(
        FeedbackRoute,
        inclusive = true,
    )
}
