package app.ui.common

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** Whether the user is pro; without a provider, not pro. */
val LocalIsProUser: ProvidableCompositionLocal<Boolean> = staticCompositionLocalOf { false }
