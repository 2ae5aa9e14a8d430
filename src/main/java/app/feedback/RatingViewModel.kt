/*
 * Holds a rating and a threshold. When created, it runs the rating preferences update use case
 * once with null, in viewModelScope.
 */
package app.feedback

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import rating.UpdateRatingPreferencesUseCase

class RatingViewModel(
    val rating: Int,
    val threshold: Int,
    private val updateRatingPreferencesUseCase: UpdateRatingPreferencesUseCase
) : ViewModel() {
    init {
        viewModelScope.launch { updateRatingPreferencesUseCase(null) }
    }
}
