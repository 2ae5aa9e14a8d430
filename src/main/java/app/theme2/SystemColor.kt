/*
 * Each entry stores a light colour and a dark colour as private constructor values, reachable only
 * through light() and dark(), so callers must pick the mode themselves. AppPalette reads
 * ContentGray6 this way.
 */
package app.theme2

import androidx.compose.ui.graphics.Color

/**
 * The app's color tokens, each with one value for light and one for dark mode. The names follow the
 * iOS system colors; the brand tokens (Primary, BrinefenGreen, Content*, Secondary*, Graph*) are the
 * app's own.
 */
enum class SystemColor(private val lightColor: Color, private val darkColor: Color) {
    /**
     * Arguments are positional: the first colour is the light value and the second is the dark
     * one.
     */
    Primary(Color(0xFF1A73C8), Color(0xFF5AA9F0)),
    Secondary(Color(0xFF4F9FD8), Color(0xFF7FBEEA)),
    SecondaryContainer(Color(0xFFDCEBF7), Color(0xFF243747)),
    BrinefenGreen(Color(0xFF2E8B3D), Color(0xFF5FC26E)),
    ContentBackground(Color(0xFFFFFFFF), Color(0xFF1C1C1E)),
    /**
     * AppPalette uses both halves of this token for text field backgrounds.
     */
    ContentGray6(Color(0xFFF2F2F7), Color(0xFF2C2C2E)),
    Label(Color(0xFF000000), Color(0xFFFFFFFF)),
    SecondaryLabel(Color(0x993C3C43), Color(0x99EBEBF5)),
    TertiaryLabel(Color(0x4D3C3C43), Color(0x4DEBEBF5)),
    QuaternaryLabel(Color(0x2E3C3C43), Color(0x29EBEBF5)),
    SystemFill(Color(0x33787880), Color(0x5C787880)),
    SecondarySystemFill(Color(0x29787880), Color(0x52787880)),
    TertiarySystemFill(Color(0x1F767680), Color(0x3D767680)),
    QuaternarySystemFill(Color(0x14747480), Color(0x2E767680)),
    /**
     * Holds the same pair as TertiaryLabel.
     */
    PlaceholderText(Color(0x4D3C3C43), Color(0x4DEBEBF5)),
    SystemBackground(Color(0xFFFFFFFF), Color(0xFF000000)),
    /**
     * Its light value equals ContentGray6's light value; the dark values differ.
     */
    SecondarySystemBackground(Color(0xFFF2F2F7), Color(0xFF1C1C1E)),
    TertiarySystemBackground(Color(0xFFFFFFFF), Color(0xFF2C2C2E)),
    SystemGroupedBackground(Color(0xFFF2F2F7), Color(0xFF000000)),
    SecondarySystemGroupedBackground(Color(0xFFFFFFFF), Color(0xFF1C1C1E)),
    TertiarySystemGroupedBackground(Color(0xFFF2F2F7), Color(0xFF2C2C2E)),
    Separator(Color(0x4A3C3C43), Color(0x99545458)),
    OpaqueSeparator(Color(0xFFC6C6C8), Color(0xFF38383A)),
    Link(Color(0xFF007AFF), Color(0xFF0984FF)),
    /**
     * Both values are equal, so this token does not change between modes; the same holds for
     * LightText and SystemGray below.
     */
    DarkText(Color(0xFF000000), Color(0xFF000000)),
    LightText(Color(0x99FFFFFF), Color(0x99FFFFFF)),
    SystemBlue(Color(0xFF007AFF), Color(0xFF0A84FF)),
    SystemGreen(Color(0xFF34C759), Color(0xFF30D158)),
    SystemIndigo(Color(0xFF5856D6), Color(0xFF5E5CE6)),
    SystemOrange(Color(0xFFFF9500), Color(0xFFFF9F0A)),
    SystemPink(Color(0xFFFF2D55), Color(0xFFFF375F)),
    SystemPurple(Color(0xFFAF52DE), Color(0xFFBF5AF2)),
    SystemRed(Color(0xFFFF3B30), Color(0xFFFF453A)),
    SystemTeal(Color(0xFF5AC8FA), Color(0xFF64D2FF)),
    SystemYellow(Color(0xFFFFCC00), Color(0xFFFFD60A)),
    SystemGray(Color(0xFF8E8E93), Color(0xFF8E8E93)),
    SystemGray2(Color(0xFFAEAEB2), Color(0xFF636366)),
    SystemGray3(Color(0xFFC7C7CC), Color(0xFF48484A)),
    SystemGray4(Color(0xFFD1D1D6), Color(0xFF3A3A3C)),
    SystemGray5(Color(0xFFE5E5EA), Color(0xFF2C2C2E)),
    SystemGray6(Color(0xFFF2F2F7), Color(0xFF1C1C1E)),
    GraphGradientTop(Color(0x661A73C8), Color(0x665AA9F0)),
    /**
     * The semicolon ends the entry list and is required before the member functions.
     */
    GraphGradientBottom(Color(0x001A73C8), Color(0x005AA9F0));

    /**
     * Plain accessors; no mode detection happens here.
     */
    fun light(): Color = lightColor

    fun dark(): Color = darkColor
}
