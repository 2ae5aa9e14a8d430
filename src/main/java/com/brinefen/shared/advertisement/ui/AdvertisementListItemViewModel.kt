/*
 * Exposes the repository's advertisement stream to a list item as a StateFlow mapped through
 * ShownImageListTransform, with Initial seen until the first result arrives.
 */
package com.brinefen.shared.advertisement.ui

import admodel.AdvertisementState
import adrepository.AdvertisementRepository
import adtransform.ShownImageListTransform
import adusecase.OnAdvertisementImageShownUseCase
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn

public class AdvertisementListItemViewModel(
    savedStateHandle: SavedStateHandle,
    advertisementRepository: AdvertisementRepository,
    private val onImageShownUseCase: OnAdvertisementImageShownUseCase,
) : ViewModel() {
    /**
     * mapLatest cancels a transform that is still running when a newer value arrives.
     * WhileSubscribed(5_000) keeps collecting for 5 seconds after the last subscriber leaves, so a
     * resubscription within that gap reuses the running upstream and a later one restarts it.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val advertisementState: StateFlow<AdvertisementState> = advertisementRepository.advertisementFlow
        .mapLatest(ShownImageListTransform())
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), AdvertisementState.Initial)
}
