/*
 * Exposes fixed version values, a selected index starting at 0, and a busy flag that callers can
 * only read through a read-only state flow.
 */
package com.brinefen.mobile.weather.feature.settings

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import usecase.OpenWebsiteUseCase

class SettingsViewModel(
    savedStateHandle: SavedStateHandle,
    private val openWebsiteUseCase: OpenWebsiteUseCase,
) : ViewModel() {
    val versionCode = 328
    val versionName = "3.17.0"

    val selectedIndex = MutableStateFlow(0)

    private val isBusy = MutableStateFlow(false)

    val isBusyState = isBusy.asStateFlow()
}
