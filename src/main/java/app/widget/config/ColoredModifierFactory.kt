/*
 * Acts as a composable modifier function that paints one fixed color as the background. Each call
 * wraps its work in a replace group on the given composer, so the start and end calls must stay
 * paired.
 */
package app.widget.config

import androidx.compose.foundation.background
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

class ColoredModifierFactory(
    private val color: Color
) : (Modifier, Composer, Int) -> Modifier {
    // The receiver modifier is replaced, not extended.
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        composer.startReplaceGroup(-1352684776)
        val result = Modifier.background(color = color)
        composer.endReplaceGroup()
        return result
    }
}
