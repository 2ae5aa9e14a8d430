/*
 * Builds the precipitation pager's UI state from a loaded list. It picks which items to show from
 * the view model's precipitation type and position, stores where the selected precipitation sits,
 * and reports success, or empty when nothing is left.
 */
package app.weather.precipitation2

import app.geo2.Result2
import com.brinefen.shared.weather.domain.common.model.IPrecipitation
import com.brinefen.shared.weather.ui.precipitation.navigation.PrecipitationType

class PrecipitationPagerUiStateLambda(
    val viewModel: PrecipitationPagerViewModel,
    val precipitationsResult: Result2<List<IPrecipitation>>,
) {
    suspend operator fun invoke(): PrecipitationUiState {
        val filteredResults = when (viewModel.precipitationType) {
            // Each branch treats precipitationsResult as Result2.Success, so it must be a success
            // before this is called.
            PrecipitationType.ANALYSIS -> (precipitationsResult as Result2.Success).data
            PrecipitationType.FORECAST -> {
                // Position 24 keeps every item, anything above 24 keeps intervals of 24 or more,
                // and a lower position keeps only its exact interval (position 6 keeps interval
                // 6).
                when (viewModel.position) {
                    24 -> {
                        (precipitationsResult as Result2.Success).data
                    }

                    in 25..Int.MAX_VALUE -> {
                        (precipitationsResult as Result2.Success).data.filter { precipitation ->
                            precipitation.interval >= 24
                        }
                    }

                    else -> {
                        (precipitationsResult as Result2.Success).data.filter { it.interval == viewModel.position }
                    }
                }
            }
        }

        val index = filteredResults.indexOfFirst { it.id == viewModel.precipitationId }

        // indexOfFirst gives -1 when the id is missing from the filtered list, and coercing to 0
        // points the state at the first item instead.
        viewModel.countryIdState.value = index.coerceAtLeast(0)

        if (filteredResults.isNotEmpty()) {
            return PrecipitationUiState.SuccessState(filteredResults)
        } else {
            return PrecipitationUiState.EmptyState
        }
    }
}
