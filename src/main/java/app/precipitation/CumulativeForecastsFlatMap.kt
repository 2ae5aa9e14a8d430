/*
 * Acts as the transformLatest body for the selected country id: it passes each id to the
 * repository's cumulative forecast lookup and re-emits every value downstream.
 */
package app.precipitation

import com.brinefen.shared.weather.impl.common.data.repository.precipitation.PrecipitationRepositoryImpl
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

@Suppress("UNCHECKED_CAST")
internal class CumulativeForecastsFlatMap(private val precipitationRepository: PrecipitationRepositoryImpl) : suspend (FlowCollector<Any?>, Long) -> Unit {

    override suspend fun invoke(value1: FlowCollector<Any?>, value2: Long) {
        val value = value2
        // emitAll keeps collecting until the source completes; a newer id cancels it under
        // transformLatest.
        value1.emitAll(precipitationRepository.getCumulativePrecipitationForecasts(id = value))
    }
}
