package app.text

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.sp

/**
 * The size divided by the current font scale, so text in fixed-width cells keeps its size when
 * the user enlarges the system font. Sizes that are not in sp pass unchanged.
 */
@Composable
@ReadOnlyComposable
fun adjustedFontSize(size: TextUnit): TextUnit =
    if (size.type == TextUnitType.Sp) (size.value / LocalDensity.current.fontScale).sp else size
