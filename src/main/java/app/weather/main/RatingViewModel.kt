/*
 * Holds one Boolean telling whether to show the rating screen, computed by
 * ShouldShowRatingScreenContinuation from four preference flows: the app start count, the first
 * day, the last starts and the start count.
 */
package app.weather.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.datastore.IntPreferenceFlow
import app.datastore.LocalDatePreferenceFlow
import app.datastore.flowLong
import app.defaults.PreferenceKeys
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import rating.RatingPreferences
import rating.RatingRepository
import rating.ShouldShowRatingScreenContinuation

class RatingViewModel(
    ratingRepository: RatingRepository,
) : ViewModel() {

    /**
     * combine emits only after each of the four flows has emitted once; Eagerly starts collecting
     * at once in viewModelScope, and state reads false until then.
     */
    val state: StateFlow<Boolean> = combine(
        ratingRepository.appStartCountProvider.preferencesDataStore.flowLong(PreferenceKeys.appStartCountKey),
        LocalDatePreferenceFlow(ratingRepository.ratingPreferences.dataStore.data, RatingPreferences.firstDayKey.value),
        ratingRepository.ratingPreferences.dataStore.flowLong(RatingPreferences.lastStartsKey.value),
        IntPreferenceFlow(ratingRepository.ratingPreferences.dataStore.data, RatingPreferences.startCountKey.value),
        ShouldShowRatingScreenContinuation(ratingRepository)
    ).stateIn(scope = viewModelScope, started = SharingStarted.Eagerly, initialValue = false)
}
