/*
 * Emits the country and state pair for a forecast region. The region's reference type decides
 * whether its id is looked up as a country or as a state in the view model's location repository.
 */
package app.weather.forecast3

import app.geo2.Country
import app.geo2.State
import com.brinefen.shared.weather.domain.common.datastore.ReferenceType
import com.brinefen.shared.weather.domain.common.datastore.WeatherForecastRegion
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class ForecastRegionCollector(
    private val viewModel: WeatherForecastViewModel
) {
    suspend operator fun invoke(
            collector: FlowCollector<Pair<Country?, State?>>,
            region: WeatherForecastRegion
    ) {
        val repository = viewModel.locationRepository
        // Picks the repository source that matches the region's reference type
        val flow = when (region.referenceType) {
            ReferenceType.COUNTRY -> SelectedRegionMapFlow(repository.getCountry(region.referenceId))
            ReferenceType.STATE -> SelectedRegionStationFlow(repository.getState(region.referenceId))
        }
        // emitAll collects the chosen flow into the collector and suspends until that flow
        // completes.
        collector.emitAll(flow)
    }
}
