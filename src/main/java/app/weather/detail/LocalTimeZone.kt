package app.weather.detail

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import kotlinx.datetime.TimeZone

/**
 * Time zone of the location on screen, provided by the weather detail screen; times are shown in
 * it. Without a provider, the device's own zone.
 */
val LocalTimeZone: ProvidableCompositionLocal<TimeZone> = staticCompositionLocalOf { TimeZone.currentSystemDefault() }
