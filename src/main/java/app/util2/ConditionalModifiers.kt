/*
 * Compose modifier helpers for optional behavior: conditional picks a branch, clickableOrNull adds
 * clicks only for a non-null callback, and clickableWithoutIndication adds clicks with no press
 * indication.
 */
package app.util2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
fun Modifier.clickableOrNull(onClick: (() -> Unit)?): Modifier {
    return conditional(
        condition = onClick != null,
        ifTrue = {
            val clickAction = remember<() -> Unit>(onClick) { { onClick?.invoke() } }
            clickable(onClick = clickAction)
        },
    )
}

@Composable
fun Modifier.conditional(
    condition: Boolean,
    ifTrue: @Composable Modifier.() -> Modifier,
    ifFalse: @Composable (Modifier.() -> Modifier)? = null,
): Modifier {
    return when {
        // Each branch starts from a fresh Modifier and is appended with then, so the receiver's
        // elements stay first; with no ifFalse, a false condition returns the receiver as is.
        condition -> then(ifTrue(Modifier))
        ifFalse != null -> then(ifFalse(Modifier))
        else -> this
    }
}

@Composable
fun Modifier.clickableWithoutIndication(onClick: () -> Unit): Modifier {
    val interactionSource = remember { MutableInteractionSource() }

    return then(
        Modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = onClick,
        ),
    )
}
