/*
 * Turns the repository's advertisement stream into a StateFlow for an interstitial screen, passing
 * each emission through ShownImageTransform via mapLatest. Sharing starts with the first
 * subscriber and lasts until viewModelScope is cancelled, and Initial is the value seen before any
 * emission. The class also carries advertisement info set from outside and a shown flag that
 * starts as true.
 */
package com.brinefen.shared.advertisement.ui

import admodel.AdvertisementState
import adrepository.AdvertisementInfo
import adrepository.AdvertisementRepository
import adtransform.ShownImageTransform
import adusecase.OnAdvertisementImageShownUseCase
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn

public class AdvertisementInterstitialViewModel(
    savedStateHandle: SavedStateHandle,
    advertisementRepository: AdvertisementRepository,
    private val onImageShownUseCase: OnAdvertisementImageShownUseCase,
) : ViewModel() {
    @OptIn(ExperimentalCoroutinesApi::class)
    val interstitialState: StateFlow<AdvertisementState> = advertisementRepository.advertisementFlow
        .mapLatest(ShownImageTransform())
        .stateIn(viewModelScope, SharingStarted.Lazily, AdvertisementState.Initial)

    /**
     * Must be assigned before its first read, otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var advertisementInfo: AdvertisementInfo

    private val shownState = MutableStateFlow<Boolean>(true)
    val shownFlow = shownState
}
