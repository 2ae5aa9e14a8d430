/*
 * Builds the app's own light and dark BrinefenColorScheme once, when the object is first read.
 * Each token maps to a SystemColor, and each palette takes that color's light() or dark() variant.
 * ThemeColors.getColors picks one palette from ThemeProvider.LocalDarkTheme, so the choice follows
 * the themeMode given to BrinefenTheme. Outside that provider the light palette is used.
 * BrinefenTheme does not pass these palettes to MaterialTheme: Material receives the ButtonColors
 * schemes, so widgets that read MaterialTheme.colorScheme never see these values.
 */
package app.theme2

/**
 * Holds the two fixed palettes of the app's own color scheme. Every entry reads one SystemColor,
 * so a token added to BrinefenColorScheme needs a line in both palettes, or the two schemes drift
 * apart.
 */
object BrinefenColors {
    /**
     * Token names do not match the SystemColor they read by Material meaning. onPrimary reads
     * ContentGray6, secondary reads SecondaryContainer, and surface through onSurface read the
     * four fill colors, SystemFill to QuaternarySystemFill. onSurfaceVariant reads
     * PlaceholderText. Before using a token for a role, check the SystemColor on its line, not the
     * token name.
     */
    val lightColors = BrinefenColorScheme(
        primary = SystemColor.Primary.light(),
        onPrimary = SystemColor.ContentGray6.light(),
        primaryContainer = SystemColor.ContentBackground.light(),
        onPrimaryContainer = SystemColor.BrinefenGreen.light(),
        secondary = SystemColor.SecondaryContainer.light(),
        onSecondary = SystemColor.Label.light(),
        onSecondaryContainer = SystemColor.SecondaryLabel.light(),
        tertiary = SystemColor.TertiaryLabel.light(),
        onTertiary = SystemColor.QuaternaryLabel.light(),
        surface = SystemColor.SystemFill.light(),
        surfaceVariant = SystemColor.SecondarySystemFill.light(),
        surfaceTint = SystemColor.TertiarySystemFill.light(),
        onSurface = SystemColor.QuaternarySystemFill.light(),
        onSurfaceVariant = SystemColor.PlaceholderText.light(),
        systemBackground = SystemColor.SystemBackground.light(),
        secondarySystemBackground = SystemColor.SecondarySystemBackground.light(),
        tertiarySystemBackground = SystemColor.TertiarySystemBackground.light(),
        systemGroupedBackground = SystemColor.SystemGroupedBackground.light(),
        secondarySystemGroupedBackground = SystemColor.SecondarySystemGroupedBackground.light(),
        tertiarySystemGroupedBackground = SystemColor.TertiarySystemGroupedBackground.light(),
        separator = SystemColor.Separator.light(),
        opaqueSeparator = SystemColor.OpaqueSeparator.light(),
        link = SystemColor.Link.light(),
        darkText = SystemColor.DarkText.light(),
        lightText = SystemColor.LightText.light(),
        systemBlue = SystemColor.SystemBlue.light(),
        systemGreen = SystemColor.SystemGreen.light(),
        systemIndigo = SystemColor.SystemIndigo.light(),
        systemOrange = SystemColor.SystemOrange.light(),
        systemPink = SystemColor.SystemPink.light(),
        systemPurple = SystemColor.SystemPurple.light(),
        systemRed = SystemColor.SystemRed.light(),
        systemTeal = SystemColor.SystemTeal.light(),
        systemYellow = SystemColor.SystemYellow.light(),
        systemGray = SystemColor.SystemGray.light(),
        systemGray2 = SystemColor.SystemGray2.light(),
        systemGray3 = SystemColor.SystemGray3.light(),
        systemGray4 = SystemColor.SystemGray4.light(),
        systemGray5 = SystemColor.SystemGray5.light(),
        systemGray6 = SystemColor.SystemGray6.light(),
        graphGradientTop = SystemColor.GraphGradientTop.light(),
        graphGradientBottom = SystemColor.GraphGradientBottom.light(),
    )

    /**
     * Uses the same token-to-SystemColor mapping as lightColors, with dark() in place of light().
     * Any remapping made there must be made here too. If a token read a different SystemColor in
     * the two palettes, it would change hue, not just shade, when the theme flips. For example,
     * onPrimaryContainer reads BrinefenGreen in both palettes and so stays green in either mode.
     */
    val darkColors = BrinefenColorScheme(
        primary = SystemColor.Primary.dark(),
        onPrimary = SystemColor.ContentGray6.dark(),
        primaryContainer = SystemColor.ContentBackground.dark(),
        onPrimaryContainer = SystemColor.BrinefenGreen.dark(),
        secondary = SystemColor.SecondaryContainer.dark(),
        onSecondary = SystemColor.Label.dark(),
        onSecondaryContainer = SystemColor.SecondaryLabel.dark(),
        tertiary = SystemColor.TertiaryLabel.dark(),
        onTertiary = SystemColor.QuaternaryLabel.dark(),
        surface = SystemColor.SystemFill.dark(),
        surfaceVariant = SystemColor.SecondarySystemFill.dark(),
        surfaceTint = SystemColor.TertiarySystemFill.dark(),
        onSurface = SystemColor.QuaternarySystemFill.dark(),
        onSurfaceVariant = SystemColor.PlaceholderText.dark(),
        systemBackground = SystemColor.SystemBackground.dark(),
        secondarySystemBackground = SystemColor.SecondarySystemBackground.dark(),
        tertiarySystemBackground = SystemColor.TertiarySystemBackground.dark(),
        systemGroupedBackground = SystemColor.SystemGroupedBackground.dark(),
        secondarySystemGroupedBackground = SystemColor.SecondarySystemGroupedBackground.dark(),
        tertiarySystemGroupedBackground = SystemColor.TertiarySystemGroupedBackground.dark(),
        separator = SystemColor.Separator.dark(),
        opaqueSeparator = SystemColor.OpaqueSeparator.dark(),
        link = SystemColor.Link.dark(),
        darkText = SystemColor.DarkText.dark(),
        lightText = SystemColor.LightText.dark(),
        systemBlue = SystemColor.SystemBlue.dark(),
        systemGreen = SystemColor.SystemGreen.dark(),
        systemIndigo = SystemColor.SystemIndigo.dark(),
        systemOrange = SystemColor.SystemOrange.dark(),
        systemPink = SystemColor.SystemPink.dark(),
        systemPurple = SystemColor.SystemPurple.dark(),
        systemRed = SystemColor.SystemRed.dark(),
        systemTeal = SystemColor.SystemTeal.dark(),
        systemYellow = SystemColor.SystemYellow.dark(),
        systemGray = SystemColor.SystemGray.dark(),
        systemGray2 = SystemColor.SystemGray2.dark(),
        systemGray3 = SystemColor.SystemGray3.dark(),
        systemGray4 = SystemColor.SystemGray4.dark(),
        systemGray5 = SystemColor.SystemGray5.dark(),
        systemGray6 = SystemColor.SystemGray6.dark(),
        graphGradientTop = SystemColor.GraphGradientTop.dark(),
        graphGradientBottom = SystemColor.GraphGradientBottom.dark(),
    )
}
