package app.analytics

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import events.EventListener

/**
 * The analytics sink of the screen being composed; the host provides it.
 */
val LocalAnalytics: ProvidableCompositionLocal<EventListener> =
    staticCompositionLocalOf { error("No analytics event listener provided") }
