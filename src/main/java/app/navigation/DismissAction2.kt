/*
 * Bound reference that casts its receiver to NavController and pops one back stack entry each time
 * it is called.
 */
package app.navigation

import androidx.navigation.NavController
import kotlin.jvm.internal.AdaptedFunctionReference

class DismissAction2(
    arity: Int,
    receiver: Any,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : AdaptedFunctionReference(arity, receiver, owner, name, signature, flags),
    () -> Any? {
    override fun invoke() {
        (receiver as NavController).popBackStack()
    }
}
