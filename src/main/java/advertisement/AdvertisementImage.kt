/*
 * Models ad images as a sealed, serializable hierarchy with two variants, a content banner and an
 * interstitial. Each has an image URL, a target URL and an optional tracking URL.
 */
package advertisement

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class AdvertisementImage {
    abstract val url: String

    abstract val targetUrl: String

    abstract val trackingUrl: String?

    @Serializable
    @SerialName("com.brinefen.shared.advertisement.data.AdvertisementImage.ContentBanner")
    data class ContentBanner(
        override val url: String,
        override val targetUrl: String,
        override val trackingUrl: String?,
    ) : AdvertisementImage()

    /**
     * The SerialName values fix the class discriminator written for each subtype, so moving or
     * renaming these classes keeps stored or received JSON decodable.
     */
    @Serializable
    @SerialName("com.brinefen.shared.advertisement.data.AdvertisementImage.Interstitial")
    data class Interstitial(
        override val url: String,
        override val targetUrl: String,
        override val trackingUrl: String?,
    ) : AdvertisementImage()
}
