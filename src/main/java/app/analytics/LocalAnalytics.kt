package app.analytics

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import events.EventListener

/**
 * The analytics sink of the composition; without a provider, events are dropped.
 */
val LocalAnalytics: ProvidableCompositionLocal<EventListener> = staticCompositionLocalOf { EventListener { } }
