/*
 * Bound reference that casts its receiver to NavController and, when called, navigates to
 * FeedbackRoute with no navigation options.
 */
package app.navigation

import androidx.navigation.NavController
import app.navigation.routes.FeedbackRoute
import kotlin.jvm.internal.AdaptedFunctionReference

class OpenSettingsAction(
    arity: Int,
    receiver: Any,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : AdaptedFunctionReference(arity, receiver, owner, name, signature, flags),
    () -> Any? {
    override fun invoke() {
        (receiver as NavController).navigate(FeedbackRoute, null)
    }
}
