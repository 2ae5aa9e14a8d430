package app.locals

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Horizontal padding of a screen's content. */
val LocalScreenPadding: ProvidableCompositionLocal<Dp> = staticCompositionLocalOf { 16.dp }

/** Primary colour of the precipitation forecast images; unspecified until provided. */
val LocalForecastColor: ProvidableCompositionLocal<Color> = staticCompositionLocalOf { Color.Unspecified }

/** Whether the user has the pro subscription; false unless the host provides the real state. */
val LocalIsPro: ProvidableCompositionLocal<Boolean> = staticCompositionLocalOf { false }
