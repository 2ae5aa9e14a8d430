/*
 * Turns a fixed array of flows into a stream of FiveDayForecastWidgetConfiguration objects, using
 * the coroutines library's internal combine. The file-level suppression is what allows
 * combineInternal to be referenced. Once every source flow has emitted, each new value from any of
 * them rebuilds the configuration from the latest values, read by position. The caller must pass
 * the flows in the order the collector reads them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.widget.configuration

import app.widget.FiveDayForecastWidgetConfiguration
import app.widget.FiveDayForecastWidgetType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

class CombinedConfigurationFlow(private val combinedFlows: Array<out Flow<Any?>>) : Flow<FiveDayForecastWidgetConfiguration> {
    /**
     * Supplies combine with a fresh null-filled array, one slot per source flow, to hold the
     * latest values.
     */
    class CombineArrayFactory(private val flows: Array<out Flow<Any?>>) : () -> Array<Any?> {
        override fun invoke(): Array<Any?> {
            return arrayOfNulls<Any>(flows.size)
        }
    }

    @Suppress("UNCHECKED_CAST")
    class CombineValuesCollector : suspend (FlowCollector<FiveDayForecastWidgetConfiguration>, Array<Any?>) -> Unit {
        override suspend operator fun invoke(collector: FlowCollector<FiveDayForecastWidgetConfiguration>, values: Array<Any?>) {
            // Positions are fixed: 0 location id (nullable), 1 widget type, 2 color, 3 name
            // visibility, 4 name opacity, 5 background opacity. A value of the wrong type at any
            // index throws ClassCastException here.
            val configuration = FiveDayForecastWidgetConfiguration(
                locationId = values[0] as String?,
                fiveDayForecastWidgetType = values[1] as FiveDayForecastWidgetType,
                backgroundColor = values[2] as String,
                isShowingLocationName = values[3] as Boolean,
                locationNameOpacity = values[4] as Int,
                backgroundOpacity = values[5] as Int,
            )
            collector.emit(configuration)
        }
    }

    // Emits a configuration built from the latest values of all combined flows
    override suspend fun collect(collector: FlowCollector<FiveDayForecastWidgetConfiguration>) {
        collector.combineInternal(combinedFlows, CombineArrayFactory(combinedFlows), CombineValuesCollector())
    }
}
