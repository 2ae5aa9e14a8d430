package weather.search

import androidx.compose.runtime.MutableState
import com.brinefen.shared.weather.domain.common.model.WeatherLocation
import kotlinx.coroutines.delay

// While searching, the footer appears at once if nothing is listed yet, otherwise after a delay.
internal suspend fun SearchLoadingEffect(
    isActive: Boolean,
    locations: List<WeatherLocation>,
    isSearchLoading: MutableState<Boolean>,
) {
    // Leaving the searching state hides the footer at once, with no delay.
    if (!isActive) {
        isSearchLoading.value = false
        return
    }
    // With results already listed, a short search never shows the footer unless it takes longer
    // than LOADING_DELAY_MS.
    if (locations.isNotEmpty()) delay(LOADING_DELAY_MS)
    isSearchLoading.value = true
}
