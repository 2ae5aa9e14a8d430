/*
 * Joins two sources: fetchAdvertisement delegates to the remote repository, while the flow comes
 * from the shared repository. This class doesn't push a fetched value into the flow, so the two
 * paths stay independent here.
 */
package com.brinefen.mobile.weather.core.data.repository.advertisement

import advertisement.Advertisement

import shared.SharedAdvertisementRepository

import kotlinx.coroutines.flow.Flow

internal class AdvertisementRepositoryImpl(
    private val sharedAdvertisementRepository: SharedAdvertisementRepository,
    private val advertisementRemoteRepository: AdvertisementRemoteRepository,
) : AdvertisementRepository {
    override suspend fun fetchAdvertisement(): Advertisement? {
        return advertisementRemoteRepository.fetchAdvertisement()
    }

    override fun getAdvertisementFlow(): Flow<Advertisement?> {
        return sharedAdvertisementRepository.advertisementFlow
    }
}
