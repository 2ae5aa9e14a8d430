/*
 * Bound reference whose call casts its receiver to MainNavigationState, throwing if it is anything
 * else, and navigates its controller to the about settings route.
 */
package app.navigation

import app.weather.main.MainNavigationState
import kotlin.jvm.internal.FunctionReferenceImpl

class AboutSettingsAction(
    arity: Int,
    receiver: Any,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    () -> Any? {
    override fun invoke() {
        (receiver as MainNavigationState).navController.navigate("about_settings_route", null)
    }
}
