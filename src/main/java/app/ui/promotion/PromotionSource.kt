/*
 * Declares two user-typed properties, a state one and an event one, for promotion code.
 */
package app.ui.promotion

import user.User
import ft.g_2
import ft.p1_2

interface PromotionSource {
    val stateFlow: p1_2<User?>
    val eventFlow: g_2<User?>
}
