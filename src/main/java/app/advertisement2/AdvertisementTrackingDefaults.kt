/*
 * Supplies a do-nothing tracker and a composition local whose fallback is that tracker when none
 * is provided.
 */
package app.advertisement2

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

public object AdvertisementTrackingDefaults {
    public val noOpTracker: AdvertisementTracker = object : AdvertisementTracker {}
    /**
     * Reading the local without a provider yields noOpTracker, so shown images are silently not
     * reported.
     */
    public val defaultState: ProvidableCompositionLocal<AdvertisementTracker> = staticCompositionLocalOf { noOpTracker }
}
