/*
 * Gives NavController one entry point into the rating flow, so callers need not know its route
 * type.
 */
package app.rating

import androidx.navigation.NavController
import app.navigation.routes.FeedbackRoute

/**
 * Opens the rating screen, the start of the rating and feedback screens (FeedbackRoute, whose
 * serial name in the rating graph is "com.brinefen.shared.rating.navigation.RatingRoute").
 */
fun NavController.navigateToRating() {
    // Pushes FeedbackRoute onto the back stack with default navigation options.
    navigate(FeedbackRoute)
}
