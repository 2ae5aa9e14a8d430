/*
 * Runs as the coroutine body launched by the view model's toggle: it reads the current legend
 * visibility from the StateFlow and stores its negation in the data source.
 */
package app.precipitation

import com.brinefen.shared.weather.domain.common.datastore.WetterDataSource
import kotlinx.coroutines.CoroutineScope

internal class ToggleLegendVisibility(private val viewModel: PrecipitationViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(value: CoroutineScope) {
        val viewModel = viewModel
        val wetterDataSource: WetterDataSource = viewModel.wetterDataSource
        wetterDataSource.setPrecipitationForecastLegendVisibility(!viewModel.legendVisibilityFlow.value)
    }
}
