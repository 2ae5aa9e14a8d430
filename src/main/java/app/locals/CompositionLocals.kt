package app.locals

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.adapters.ConverterAdapterHolder

/** Horizontal padding of a screen's content. */
val LocalScreenPadding: ProvidableCompositionLocal<Dp> = staticCompositionLocalOf { 16.dp }

/** Primary colour of the precipitation forecast images; unspecified until provided. */
val LocalForecastColor: ProvidableCompositionLocal<Color> = staticCompositionLocalOf { Color.Unspecified }

/**
 * Whether the user is pro: the app's one pro local, `app.adapters.ConverterAdapterHolder.converterAdapter`
 * (which callers also import as `app.adapters.LocalIsPro`), under the name these screens import.
 * False unless the host provides the real state (MainActivityContent, the widget configuration).
 */
val LocalIsPro: ProvidableCompositionLocal<Boolean> = ConverterAdapterHolder.converterAdapter
