package app.billing

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Whether the user holds an active subscription, for the content below its provider. Without a
 * provider it is false (not subscribed).
 */
val LocalIsSubscribed = staticCompositionLocalOf { false }
