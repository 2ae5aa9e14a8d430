/*
 * Adapts a View to DisposableEffectResult so that disposing the effect calls releaseView on it.
 */
package advertisement.ui

import android.view.View
import androidx.compose.runtime.DisposableEffectResult
import app.ui.compose3.releaseView

internal class ViewDisposable(
    private val view: View,
) : DisposableEffectResult {
    override fun dispose() {
        view.releaseView()
    }
}
