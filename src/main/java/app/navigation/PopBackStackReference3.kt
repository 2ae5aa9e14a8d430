/*
 * Wraps a bound function reference as a no-argument callback that pops the back stack of the
 * receiver NavHostController.
 */
package app.navigation

import androidx.navigation.NavHostController
import kotlin.jvm.internal.AdaptedFunctionReference

class PopBackStackReference3(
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
     * The Boolean from popBackStack is discarded, so callers get Unit even when the stack was
     * empty.
     */
    override fun invoke() {
        (receiver as NavHostController).popBackStack()
    }
}
