package app.precipitation2

import androidx.lifecycle.viewModelScope
import app.webcams.WebcamsViewModel
import com.brinefen.shared.weather.domain.common.model.PrecipitationForecast
import com.brinefen.shared.weather.domain.webcams.WebcamLines
import kotlinx.coroutines.launch

// kind 0: target is a () -> Unit called for any clicked forecast;
// any other kind: target is the webcams view model receiving the selected lines.
class ForecastCallback(
    private val kind: Int,
    private val target: Any,
) : (Any?) -> Unit {

    /**
     * The casts are unchecked; a target or value of the wrong type throws ClassCastException at
     * click time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val onRetry = target as () -> Unit
                // The cast only checks the type; the forecast itself is ignored.
                value as PrecipitationForecast
                onRetry()
            }

            else -> {
                val viewModel = target as WebcamsViewModel
                val lines = value as WebcamLines
                // Launched in the view model's scope, so the update is cancelled when that view
                // model is cleared.
                viewModel.viewModelScope.launch {
                    viewModel.updateWebcamLines(lines)
                }
            }
        }
    }
}
