/*
 * Function object switched by kind. Kind 0 inserts the list in state2 through the WebcamDao_Impl
 * in state1 on the given connection. Other kinds prepare a MapController from a
 * WeatherRadarUiState and then hand it to a callback.
 */
package com.brinefen.shared.weather.impl.common.database.dao

import map.MapController
import app.paywall.WeatherRadarUiState
import androidx.sqlite.SQLiteConnection as b_2

// Shared function object; kind selects which body runs.
class MapSetup(
    val kind: Int,
    val state1: Any?,
    val state2: Any?
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> return WebcamDao_Impl.insertWebcamsConnection(
                this.state1 as WebcamDao_Impl,
                this.state2 as List<*>,
                p1 as b_2
            )
            else -> {
                val uiState = this.state1 as WeatherRadarUiState
                @Suppress("UNCHECKED_CAST")
                val onMapReady = this.state2 as (MapController) -> Any?
                val mapController = p1 as MapController
                // The controller is cleared and reset before either content provider is set, and
                // the callback is called last, so it gets a controller that already holds both
                // providers.
                mapController.clear()
                mapController.reset()
                mapController.setContentProvider(uiState.mapContentProvider)
                mapController.setContentProvider(uiState.markerContentProvider)
                onMapReady.invoke(mapController)
                return Unit
            }
        }
    }
}
