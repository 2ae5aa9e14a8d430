package app.precipitation2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter

/** Shown in place of a forecast image until it has loaded: one plain colour. */
val ForecastImagePlaceholder = ColorPainter(Color.LightGray)
