/*
 * Acts as the transformLatest body for the selected country id: it passes each id to the
 * repository's country forecast lookup and re-emits every value of that flow downstream.
 */
package app.precipitation

import com.brinefen.shared.weather.impl.common.data.repository.precipitation.PrecipitationRepositoryImpl
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

@Suppress("UNCHECKED_CAST")
internal class CountryForecastFlatMap(private val precipitationRepository: PrecipitationRepositoryImpl) : suspend (FlowCollector<Any?>, Long) -> Unit {

    override suspend fun invoke(value1: FlowCollector<Any?>, value2: Long) {
        val value = value2
        // emitAll suspends until the repository flow completes, so under transformLatest a newer
        // id cancels this collection.
        value1.emitAll(precipitationRepository.getPrecipitationForecastCountry(id = value))
    }
}
