/*
 * Exposes an advertisement both as a one-off suspend fetch and as a Flow to observe.
 */
package com.brinefen.mobile.weather.core.data.repository.advertisement

import advertisement.Advertisement

import kotlinx.coroutines.flow.Flow

interface AdvertisementRepository {
    suspend fun fetchAdvertisement(): Advertisement?
    fun getAdvertisementFlow(): Flow<Advertisement?>
}
