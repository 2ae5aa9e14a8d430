/*
 * Rebuilds the browser screen's title and URL from saved navigation state into a BrowserArgs
 * value, throwing at construction if either key is absent.
 */
package com.brinefen.mobile.weather.feature.browser.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import m9.BrowserArgs

@HiltViewModel
class BrowserViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    val args: BrowserArgs = BrowserArgs(
        title = checkNotNull(savedStateHandle["title"]),
        url = checkNotNull(savedStateHandle["url"]),
    )
}
