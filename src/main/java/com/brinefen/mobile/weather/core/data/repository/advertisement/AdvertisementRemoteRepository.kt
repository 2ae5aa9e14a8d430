/*
 * Contract for a one-off advertisement fetch that returns null when there is none.
 */
package com.brinefen.mobile.weather.core.data.repository.advertisement

import advertisement.Advertisement

interface AdvertisementRemoteRepository {
    suspend fun fetchAdvertisement(): Advertisement?
}
