package premium

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Whether the user holds a licence (subscription or lifetime), for the content below its
 * provider. Without a provider it is false.
 */
val LocalIsPremium = staticCompositionLocalOf { false }
