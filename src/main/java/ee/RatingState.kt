/*
 * Provides promotion info to composition, defaulting to one with no icon.
 */
package ee

import androidx.compose.runtime.staticCompositionLocalOf

val LocalPromotionInfo = staticCompositionLocalOf<PromotionInfo?> {
    PromotionInfo(icon = null, iconCircleTint = 4286611584)
}
