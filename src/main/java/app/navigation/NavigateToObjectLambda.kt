/*
 * Wraps a bound function reference as a no-argument callback that navigates the receiver
 * NavHostController to the feedback route.
 */
package app.navigation

import androidx.navigation.NavHostController
import app.navigation.routes.FeedbackRoute
import kotlin.jvm.internal.AdaptedFunctionReference

class NavigateToObjectLambda(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : AdaptedFunctionReference(
    arity,
    receiver,
    owner,
    name,
    signature,
    flags
),
    Function0<Any?> {
    /**
     * FeedbackRoute is passed as an object, so every call pushes the same argument-free
     * destination.
     */
    override fun invoke() {
        (receiver as NavHostController).navigate(FeedbackRoute)
    }
}
