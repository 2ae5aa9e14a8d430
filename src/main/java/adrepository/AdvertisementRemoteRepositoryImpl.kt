/*
 * Fetches the status response from the weather network data source and maps its branding block
 * into an Advertisement with optional interstitial and content banner images. Any non-success
 * result, or a missing status or branding, yields null.
 */
package adrepository

import advertisement.Advertisement
import advertisement.AdvertisementImage
import com.brinefen.shared.weather.impl.common.network.WeatherNetworkDataSource
import network.response.ApiResult

class AdvertisementRemoteRepositoryImpl(
    private val networkDataSource: WeatherNetworkDataSource,
) {

    suspend fun fetchAdvertisement(): Advertisement? {
        val statusResponse = networkDataSource.fetchStatus()
        if (statusResponse is ApiResult.Success) {
            // The return inside let exits fetchAdvertisement at once; a null status or branding
            // skips the block and reaches the null return at the end. Missing interval and timeout
            // fields default to 0.
            statusResponse.data.status?.branding?.let { responseBranding ->
                return Advertisement(
                    id = responseBranding.id,
                    adInterval = responseBranding.adInterval ?: 0,
                    adViewTimeout = responseBranding.adViewTimeout ?: 0,
                    startScreenTimeout = responseBranding.startScreenTimeout ?: 0,
                    interstitial = responseBranding.let {
                        val backgroundImage = it.backgroundImage
                        val startTargetLink = it.startTargetLink
                        // The interstitial is built only when both background image and start
                        // target link exist, while the tracking link may be null; an image with no
                        // target link gives a null interstitial.
                        if (backgroundImage != null && startTargetLink != null) {
                            AdvertisementImage.Interstitial(
                                url = backgroundImage,
                                targetUrl = startTargetLink,
                                trackingUrl = it.startTrackingLink,
                            )
                        } else null
                    },
                    content = responseBranding.let {
                        val contentImage = it.contentImage
                        val contentTargetLink = it.contentTargetLink
                        // The content banner follows the same rule, needing both the content image
                        // and its target link.
                        if (contentImage != null && contentTargetLink != null) {
                            AdvertisementImage.ContentBanner(
                                url = contentImage,
                                targetUrl = contentTargetLink,
                                trackingUrl = it.contentTrackingLink,
                            )
                        } else null
                    },
                )
            }
        }
        return null
    }
}
