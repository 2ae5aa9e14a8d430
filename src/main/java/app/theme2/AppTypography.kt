/*
 * Groups text styles under three access paths. Each is a read-only composable getter that forwards
 * to MaterialTheme, so the styles change with whatever typography the enclosing theme supplies.
 */
package app.theme2

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.text.TextStyle

/**
 * Text styles of the app, taken from the current MaterialTheme typography.
 */
object AppTypography {
    /** Running text of list rows and cards. */
    val body: TextStyle
        @Composable
        @ReadOnlyComposable
        get() = MaterialTheme.typography.bodyLarge

    /** Headings. */
    object styles {
        /**
         * This reads titleMedium, unlike TypographyBridge.Default.title, which reads titleLarge.
         */
        val title: TextStyle
            @Composable
            @ReadOnlyComposable
            get() = MaterialTheme.typography.titleMedium
    }

    /** Small texts: labels, and secondary text in the muted content colour. */
    object Default {
        val label: TextStyle
            @Composable
            @ReadOnlyComposable
            get() = MaterialTheme.typography.labelMedium

        /**
         * The colour is baked into the returned copy; a Text given an explicit color overrides it.
         */
        val secondary: TextStyle
            @Composable
            @ReadOnlyComposable
            get() = MaterialTheme.typography.bodyMedium.copy(color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}
