/*
 * Exposes a composition local for the Material colour scheme and two text-style getters that
 * forward to MaterialTheme at the call site.
 */
package app.ui.common

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import app.theme2.ButtonColors

/**
 * Material colours and text styles for code that reads them outside MaterialTheme's own accessors.
 */
object TypographyBridge {
    /** The Material colour scheme that BrinefenTheme hands to MaterialTheme; light by default. */
    val LocalColorScheme: ProvidableCompositionLocal<ColorScheme> = staticCompositionLocalOf { ButtonColors.filledButtonColors }

    /** Running text and headings of the current MaterialTheme typography. */
    object Default {
        /**
         * Same style as theme2.AppTypography.body; both read bodyLarge from whatever typography
         * the nearest MaterialTheme sets.
         */
        val body: TextStyle
            @Composable
            @ReadOnlyComposable
            get() = MaterialTheme.typography.bodyLarge

        /**
         * This reads titleLarge, one step larger than the titleMedium of
         * theme2.AppTypography.styles.title, so the two titles differ.
         */
        val title: TextStyle
            @Composable
            @ReadOnlyComposable
            get() = MaterialTheme.typography.titleLarge
    }
}
