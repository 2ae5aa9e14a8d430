/*
 * Turns a flow of Result2 values into a flow of nullable Country values: collecting this flow
 * collects the source through MappingCollector, which converts each element and forwards it.
 */
package app.precipitation

import app.geo2.Country
import app.geo2.Result2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MappedPrecipitationFlow(val source: Flow<Any?>) : Flow<@ParameterName(name = "it") Country?> {

    override suspend fun collect(collector: FlowCollector<@ParameterName(name = "it") Country?>) {
        val source = source
        source.collect(MappingCollector(collector))
    }
}

// Emits the country of a successful result and null for errors and loading states.
internal class MappingCollector(private val downstream: FlowCollector<Country?>) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Every upstream element must be a Result2; any other type throws ClassCastException here.
        val result = value as Result2<*>
        val country = when (result) {
            is Result2.Error -> null
            Result2.Loading -> null
            is Result2.Success -> result.data as Country?
        }
        // Error, Loading and a Success holding null all reach downstream as the same null.
        downstream.emit(country)
    }
}
