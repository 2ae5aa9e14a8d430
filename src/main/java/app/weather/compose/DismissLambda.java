/*
 * A no-argument callback that, when invoked, sends RadarIntent.OnToggleLegend to the event sink of
 * the IncaRadarUiState it captured and returns Unit.
 */
package app.weather.compose;

import app.weather.radar.IncaRadarUiState;
import app.weather.radar.RadarIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissLambda implements Function0 {

    public final IncaRadarUiState navigator;

    public DismissLambda(IncaRadarUiState incaRadarUiState) {
        this.navigator = incaRadarUiState;
    }

    @Override
    public final Object invoke() {
        this.navigator.getEventSink().invoke(RadarIntent.OnToggleLegend.INSTANCE);
        return Unit.INSTANCE;
    }
}
