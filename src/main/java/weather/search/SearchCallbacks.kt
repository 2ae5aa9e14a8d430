package weather.search

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.geometry.Offset

/**
 * Callback that ignores text changes, for places where the search bar must not react.
 */
internal val NoOpSearchTextUpdate: (String) -> Unit = {}

// Converts an animated two-dimensional vector back into an offset.
internal val AnimationVectorToOffset: (AnimationVector2D) -> Offset = { Offset(it.v1, it.v2) }
