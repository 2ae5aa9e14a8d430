package app.ui.common

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Whether the radar images have loaded; while a host provides false, the radar map shows its
 * loading placeholder. Without a provider the map counts as loaded.
 */
val LocalRadarLoaded: ProvidableCompositionLocal<Boolean> = staticCompositionLocalOf { true }
