package app.pro

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** The pro state of the screen below the provider (true: pro); without a provider, not pro. */
val LocalProState: ProvidableCompositionLocal<Boolean> = staticCompositionLocalOf { false }
