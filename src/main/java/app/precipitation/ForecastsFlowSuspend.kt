/*
 * Passes every value from the repository's common precipitation forecasts flow to the collector,
 * using the incoming value as a numeric key.
 */
package app.precipitation

import com.brinefen.shared.weather.impl.common.data.repository.precipitation.PrecipitationRepositoryImpl
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class ForecastsFlowSuspend(val repository: PrecipitationRepositoryImpl) {
    suspend fun invoke(collector: FlowCollector<Any?>, it: Any?) {
        // The second argument is always 24, and an input that is not a Number throws at the cast.
        collector.emitAll(repository.getCommonPrecipitationForecasts((it as Number).toLong(), 24))
    }
}
