/*
 * Wraps a bound function reference so a two-string callback opens the in-app browser through the
 * NavHostController held as its receiver.
 */
package app.navigation

import androidx.navigation.NavHostController
import app.browser.openInAppBrowser
import kotlin.jvm.internal.AdaptedFunctionReference

class ForwardStringPairLambda(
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
    Function2<String, String, Any?> {
    /**
     * Passes url and source through unchanged, and throws ClassCastException if the bound receiver
     * is not a NavHostController.
     */
    override fun invoke(
        url: String,
        source: String,
    ) {
        (receiver as NavHostController).openInAppBrowser(url, source)
    }
}
