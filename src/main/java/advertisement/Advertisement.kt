/*
 * Describes one advertisement configuration decoded with kotlinx.serialization, keeping the raw
 * second counts from the payload and deriving Duration values once, at construction. Non-positive
 * counts fall back: the start-screen timeout to a five-second default, the interval to the
 * imported timeout value, and the ad-view timeout to zero.
 */
package advertisement

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import timeout.timeout

@Serializable
@SerialName("com.brinefen.shared.advertisement.data.Advertisement")
data class Advertisement(
    @SerialName("id") val id: String? = null,
    @SerialName("adInterval") val adInterval: Int = 30,

    @SerialName("adViewTimeout") val adViewTimeout: Int = 0,
    @SerialName("startScreenTimeout") val startScreenTimeout: Int = 4,

    @SerialName("interstitial") val interstitial: AdvertisementImage.Interstitial? = null,
    @SerialName("content") val content: AdvertisementImage.ContentBanner? = null,
) {
    /**
     * Example: a startScreenTimeout of 0 or -1 gives 5 seconds, while 4 gives 4 seconds.
     */
    @SerialName("interstitialDisplayDuration") val interstitialDisplayDuration: Duration =
        if (startScreenTimeout <= 0) defaultStartScreenTimeout else startScreenTimeout.seconds
    @SerialName("intervalDuration") val intervalDuration: Duration = if (adInterval <= 0) timeout else adInterval.seconds
    @SerialName("adViewTrackingTimeout") val adViewTrackingTimeout: Duration = if (adViewTimeout <= 0) Duration.ZERO else adViewTimeout.seconds

    companion object {
        val defaultStartScreenTimeout = 5.seconds
    }
}
