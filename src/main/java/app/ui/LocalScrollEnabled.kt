package app.ui

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** Whether scrolling and paging of the content below is enabled; a host turns it off while it drives the content itself. */
val LocalScrollEnabled: ProvidableCompositionLocal<Boolean> = staticCompositionLocalOf { true }
