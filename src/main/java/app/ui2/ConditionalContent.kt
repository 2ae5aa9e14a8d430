/*
 * Exposes a composable that hands condition and content straight to ContentSwitch.a.
 */
package app.ui2

import androidx.compose.runtime.Composable
import c.ContentSwitch

@Composable
fun conditionalContent(
    condition: Boolean,
    block: @Composable (() -> Unit),
) = ContentSwitch.a(condition, block)
