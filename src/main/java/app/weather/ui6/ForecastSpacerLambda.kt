/*
 * Provides one stored composable lambda that fills a lazy-list item with a vertical gap sized by
 * the current theme's large spacing.
 */
package app.weather.ui6

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme2.SpacingLocals.LocalSpacing

object ForecastSpacerLambda {
    val spacerLambda: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(LocalSpacing.current.large))
    }
}
