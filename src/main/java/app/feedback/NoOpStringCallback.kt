/*
 * String callback that ignores its argument and does nothing when called.
 */
package app.feedback

import kotlin.Unit

internal class NoOpStringCallback : (String) -> Unit {
    override fun invoke(p1: String) {}
}
