/*
 * Wraps a chosen radar type in a selection intent and forwards it to the sink.
 */
package app.weather.radar

import radar.IncaRadarType

class RadarStateSelectionMapper(val onIntent: (RadarIntent) -> Unit): (IncaRadarType) -> Unit{
    override fun invoke(state: IncaRadarType) {
        onIntent(RadarIntent.OnSelectWeatherRadarState(state))
    }
}
