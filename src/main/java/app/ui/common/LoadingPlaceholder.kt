package app.ui.common

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Covers the element with a plain placeholder colour while its content loads; null takes a
 * translucent grey that works on light and dark backgrounds.
 */
fun Modifier.loadingPlaceholder(color: Color?): Modifier =
    background(color ?: Color.Gray.copy(alpha = 0.3f))
