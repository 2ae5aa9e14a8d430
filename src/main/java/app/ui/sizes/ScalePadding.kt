package app.ui.sizes

import androidx.compose.ui.unit.Dp
import app.theme2.BrinefenSpacing

/** Gap between the tiles of a scaled row or grid of previews: the small spacing step. */
val scalePadding: Dp = BrinefenSpacing().small
