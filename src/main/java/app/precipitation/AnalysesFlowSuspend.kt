/*
 * Passes every value from the repository's precipitation analyses flow to the given collector,
 * using the incoming value as a numeric key.
 */
package app.precipitation

import com.brinefen.shared.weather.impl.common.data.repository.precipitation.PrecipitationRepositoryImpl
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class AnalysesFlowSuspend(val repository: PrecipitationRepositoryImpl) {
    suspend fun invoke(collector: FlowCollector<Any?>, it: Any?) {
        // The input must be a Number, or the cast throws; 3.9 becomes 3.
        collector.emitAll(repository.getPrecipitationAnalyses((it as Number).toLong()))
    }
}
