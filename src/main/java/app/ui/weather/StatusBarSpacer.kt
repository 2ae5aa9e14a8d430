/*
 * Adds a lazy-list item whose height equals the current keyboard (IME) bottom inset.
 */
package app.ui.weather

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity

internal fun LazyListScope.keyboardSpacerItem() {
    item {
        val density = LocalDensity.current
        val paddingBottom = WindowInsets.ime.getBottom(density)

        // The inset is in pixels. At density 3, a 900 px inset gives a 300 dp spacer.
        val spacerDp = with(density) { paddingBottom.toDp() }

        Spacer(Modifier.height(spacerDp))
    }
}
