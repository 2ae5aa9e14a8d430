/*
 * Builds the app's Advertisement from the status call of the weather network data source,
 * returning null when no advertisement can be read. One suspend call does all the work and keeps
 * no state between calls.
 */
package com.brinefen.mobile.weather.core.data.repository.advertisement

import advertisement.Advertisement
import advertisement.Banner.AdvertisementBanner
import advertisement.Banner.AdvertisementMobileBanner

import result.ApiResult

import com.brinefen.mobile.shared.weather.core.network.WeatherNetworkDataSource

internal class AdvertisementRemoteRepositoryImpl(
    private val networkDataSource: WeatherNetworkDataSource,
) : AdvertisementRemoteRepository {

    /**
     * A non-success ApiResult, a null status or a null advertisement inside it all end in null, so
     * callers can't tell an error from having no advertisement.
     */
    override suspend fun fetchAdvertisement(): Advertisement? {
        val result = networkDataSource.fetchStatus()
        val networkAdvertisement =
            (if (result is ApiResult.Success) result.data.status else null)?.advertisement ?: return null
        // Each banner is only built when both its image and its link are present
        return Advertisement(
            title = networkAdvertisement.title,
            width = networkAdvertisement.width ?: 0,
            height = networkAdvertisement.height ?: 0,
            duration = networkAdvertisement.duration ?: 0,
            banner = networkAdvertisement.imageUrl?.let { imageUrl ->
                networkAdvertisement.linkUrl?.let { linkUrl ->
                    AdvertisementBanner(
                        imageUrl = imageUrl,
                        linkUrl = linkUrl,
                        linkText = networkAdvertisement.linkText,
                    )
                }
            },
            mobileBanner = networkAdvertisement.mobileImageUrl?.let { imageUrl ->
                networkAdvertisement.mobileLinkUrl?.let { linkUrl ->
                    AdvertisementMobileBanner(
                        imageUrl = imageUrl,
                        linkUrl = linkUrl,
                        linkText = networkAdvertisement.mobileLinkText,
                    )
                }
            },
        )
    }
}
