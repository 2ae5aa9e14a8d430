/*
 * Keyboard action callback that ignores its scope and runs onClick when one is set.
 */
package app.components

import androidx.compose.foundation.text.KeyboardActionScope

private class KeyboardActionsHandler(val onClick: (() -> Unit)?) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        onClick?.invoke()
    }
}
