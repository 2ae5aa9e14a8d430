/*
 * Builds the two Material ColorSchemes that BrinefenTheme uses as its default colorScheme:
 * filledButtonColors when isDarkTheme is false and tintedButtonColors when it is true. The chosen
 * scheme also goes into TypographyBridge.LocalColorScheme. Each scheme starts from Material's
 * lightColorScheme or darkColorScheme, so any role not set here, such as tertiary, outline or
 * onError, keeps Material's baseline value rather than a SystemColor.
 */
package app.theme2

import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme

/**
 * Material ColorSchemes that BrinefenTheme hands to MaterialTheme as the default for light and dark
 * mode.
 */
object ButtonColors {
    /**
     * Most entries read light(), but onPrimary reads Label.dark() and inversePrimary reads
     * Primary.dark(). The dark scheme mirrors both crossings. background, surface,
     * surfaceContainerHigh and surfaceContainerHighest all read ContentBackground, so those
     * containers render the same.
     */
    val filledButtonColors = lightColorScheme(
        primary = SystemColor.Primary.light(),
        onPrimary = SystemColor.Label.dark(),
        primaryContainer = SystemColor.ContentGray6.light(),
        onPrimaryContainer = SystemColor.Label.light(),
        inversePrimary = SystemColor.Primary.dark(),
        secondary = SystemColor.Secondary.light(),
        secondaryContainer = SystemColor.SecondaryContainer.light(),
        onSecondaryContainer = SystemColor.Label.light(),
        background = SystemColor.ContentBackground.light(),
        onBackground = SystemColor.Label.light(),
        surface = SystemColor.ContentBackground.light(),
        onSurface = SystemColor.Label.light(),
        surfaceVariant = SystemColor.ContentGray6.light(),
        onSurfaceVariant = SystemColor.Label.light(),
        error = SystemColor.SystemRed.light(),
        outlineVariant = SystemColor.Separator.light(),
        surfaceContainer = SystemColor.SystemGray6.light(),
        surfaceContainerHigh = SystemColor.ContentBackground.light(),
        surfaceContainerHighest = SystemColor.ContentBackground.light(),
        surfaceContainerLow = SystemColor.SystemGray5.light(),
    )
    /**
     * Mirrors filledButtonColors entry by entry, with light() and dark() swapped. A role added or
     * remapped in one scheme needs the matching line here, or that role differs between modes.
     */
    val tintedButtonColors = darkColorScheme(
        primary = SystemColor.Primary.dark(),
        onPrimary = SystemColor.Label.dark(),
        primaryContainer = SystemColor.ContentGray6.dark(),
        onPrimaryContainer = SystemColor.Label.dark(),
        inversePrimary = SystemColor.Primary.light(),
        secondary = SystemColor.Secondary.dark(),
        secondaryContainer = SystemColor.SecondaryContainer.dark(),
        onSecondaryContainer = SystemColor.Label.dark(),
        background = SystemColor.ContentBackground.dark(),
        onBackground = SystemColor.Label.dark(),
        surface = SystemColor.ContentBackground.dark(),
        onSurface = SystemColor.Label.dark(),
        surfaceVariant = SystemColor.ContentGray6.dark(),
        onSurfaceVariant = SystemColor.Label.dark(),
        error = SystemColor.SystemRed.dark(),
        outlineVariant = SystemColor.Separator.dark(),
        surfaceContainer = SystemColor.SystemGray6.dark(),
        surfaceContainerHigh = SystemColor.ContentBackground.dark(),
        surfaceContainerHighest = SystemColor.ContentBackground.dark(),
        surfaceContainerLow = SystemColor.SystemGray5.dark(),
    )
}
