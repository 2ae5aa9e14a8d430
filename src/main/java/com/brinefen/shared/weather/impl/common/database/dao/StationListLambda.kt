/*
 * Function object switched by kind. Kind 0 fetches related states through the
 * WeatherLocationDao_Impl and connection it holds, filling the LongSparseArray it is given. Other
 * kinds are a lazy-list builder that adds one item for each station in state1, and each item is
 * drawn by WeatherStationItemsLambda.
 */
package com.brinefen.shared.weather.impl.common.database.dao

import androidx.compose.foundation.lazy.LazyListScope as k0_2
import kotlin.jvm.functions.Function3 as ComposableFunction3
import androidx.collection.LongSparseArray as q_2
import androidx.compose.runtime.internal.ComposableLambdaImpl as i_2
import app.webcam.screen.ItemAccessor
import app.weather.stations.WeatherStationItemsLambda
import androidx.compose.ui.Modifier as j_2
import androidx.sqlite.SQLiteConnection as b_2

// Shared function object; kind selects which body runs.
class StationListLambda(
    val kind: Int,
    val state1: Any?,
    val state2: Any?
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> return WeatherLocationDao_Impl.fetchStatesForRelationship(
                this.state1 as WeatherLocationDao_Impl,
                this.state2 as b_2,
                p1 as q_2
            )
            else -> {
                val stations = this.state1 as List<*>
                val onOpenWeatherStationDetail = this.state2 as ComposableFunction3
                val listScope = p1 as k0_2
                val modifier = j_2.a_2.b
                // The item count is read once, when invoke runs, so the list gets exactly
                // stations.size items, and an empty list adds none.
                val size = stations.size
                // ItemAccessor is built with kind 1 over the same stations list and is passed as
                // the content type for every index.
                val contentType = ItemAccessor(1, stations)
                // Each item's content gets the station list, the detail callback and the plain
                // Modifier, wrapped in a composable lambda with a fixed key.
                val itemContent = WeatherStationItemsLambda(stations, onOpenWeatherStationDetail, modifier)
                // One list item per station, without explicit keys.
                listScope.b(size, null, contentType, i_2(2039820996, true, itemContent))
                return Unit
            }
        }
    }
}
