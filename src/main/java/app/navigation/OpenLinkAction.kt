package app.navigation

import androidx.navigation.NavController
import app.browser.open
import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * Bound reference that expects a NavController receiver and opens the two string arguments (title, url)
 * through the browser route.
 */
class OpenLinkAction(
    arity: Int,
    receiver: Any,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : AdaptedFunctionReference(arity, receiver, owner, name, signature, flags),
    (String, String) -> Any? {
    override fun invoke(
        p1: String,
        p2: String,
    ) {
        (receiver as NavController).open(p1, p2)
    }
}
