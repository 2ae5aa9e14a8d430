package app.ui.common

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/**
 * Whether the radar images around the reader have loaded; screens that load them provide false
 * until they arrive. Without a provider the radar counts as loaded.
 */
val LocalRadarLoaded: ProvidableCompositionLocal<Boolean> = compositionLocalOf { true }
