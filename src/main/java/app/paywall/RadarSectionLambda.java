/*
 * Function2 that re-invokes WeatherRadarScreenKt.WeatherRadarScreen with the captured UI state,
 * slider state, tracking source and navigate-up reference, using the composer from its first
 * argument.
 */
package app.paywall;

import app.analytics.TrackingSource;
import app.navigation.NavigateUpReference;

import h1.g3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RadarSectionLambda implements Function2 {
    public final WeatherRadarUiState uiState;
    public final WeatherRadarSliderState sliderState;
    public final TrackingSource trackingSource;
    public final NavigateUpReference navigateUp;
    public final int changed;

    public RadarSectionLambda(WeatherRadarUiState uiState, WeatherRadarSliderState sliderState, TrackingSource trackingSource, NavigateUpReference navigateUp, int changed) {
        this.uiState = uiState;
        this.sliderState = sliderState;
        this.trackingSource = trackingSource;
        this.navigateUp = navigateUp;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // The cast on the next line only checks that the second argument is an Integer, and the
        // mask comes from the stored changed.
        h1.q_2 composer = (h1.q_2) first;
        ((Integer) second).getClass();
        // The low bit is forced on, so a stored changed of 2 is passed as g3_2.d(3).
        int flags = g3_2.d(changed | 1);
        WeatherRadarScreenKt.WeatherRadarScreen(this.uiState, sliderState, trackingSource, navigateUp, composer, flags);
        return Unit.INSTANCE;
    }
}
