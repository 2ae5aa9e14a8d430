/*
 * Holds a reusable lazy-list item content that adds a large vertical gap, used after each country
 * group.
 */
package app.weather.ui5

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme2.SpacingLocals

object RegionSelectionComposables {

    /**
     * Kept as one object value so every spacer item shares the same lambda instance.
     */
    val spacerContent: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(SpacingLocals.LocalSpacing.current.large))
    }
}
