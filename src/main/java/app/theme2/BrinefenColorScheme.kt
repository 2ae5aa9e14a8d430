/*
 * Holds one full set of palette colours as constructor values, plus a few role names computed from
 * them. @Immutable tells Compose that an instance never changes after construction, so composables
 * taking it can skip recomposition when given an equal instance.
 */
package app.theme2

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * The app's own palette, read through ThemeColors.getColors or BrinefenColors next to the Material
 * ColorScheme.
 */
@Immutable
data class BrinefenColorScheme(
    val primary: Color,
    val onPrimary: Color,
    val primaryContainer: Color,
    val onPrimaryContainer: Color,
    val secondary: Color,
    val onSecondary: Color,
    val onSecondaryContainer: Color,
    val tertiary: Color,
    val onTertiary: Color,
    val surface: Color,
    val surfaceVariant: Color,
    val surfaceTint: Color,
    val onSurface: Color,
    val onSurfaceVariant: Color,
    val systemBackground: Color,
    val secondarySystemBackground: Color,
    val tertiarySystemBackground: Color,
    val systemGroupedBackground: Color,
    val secondarySystemGroupedBackground: Color,
    val tertiarySystemGroupedBackground: Color,
    val separator: Color,
    val opaqueSeparator: Color,
    val link: Color,
    val darkText: Color,
    val lightText: Color,
    val systemBlue: Color,
    val systemGreen: Color,
    val systemIndigo: Color,
    val systemOrange: Color,
    val systemPink: Color,
    val systemPurple: Color,
    val systemRed: Color,
    val systemTeal: Color,
    val systemYellow: Color,
    val systemGray: Color,
    val systemGray2: Color,
    val systemGray3: Color,
    val systemGray4: Color,
    val systemGray5: Color,
    val systemGray6: Color,
    val graphGradientTop: Color,
    val graphGradientBottom: Color,
) {
    // Roles that screen code reads, each taken from a token of the palette above, so light and dark
    // stay in step.
    val background: Color get() = systemBackground
    /**
     * These roles are getters, not constructor fields, so they are left out of equals, hashCode
     * and copy and always follow their source. For example, copy(separator = x) changes border
     * too.
     */
    val border: Color get() = separator
    val outline: Color get() = opaqueSeparator

    /** Precipitation of the running interval stands out; that of past days is muted. */
    val precipitationCurrent: Color get() = systemBlue
    /**
     * These are getters as well, so they cannot drift from systemBlue and systemGray.
     */
    val precipitationPast: Color get() = systemGray
}
