/*
 * Scoped invoke draws a PrimaryButton that calls the click handler passed in.
 */
package app.paywall2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

class PaywallVisibilityContent(private val onClick: () -> Unit) {
    @Composable
    fun AnimatedVisibilityScope.invoke() {
        PrimaryButton(onClick = onClick)
    }
}
