/*
 * A composable body that renders MultiWeatherRadarsScreen from four values captured at
 * construction: the radar UI state, the IncaRadarUiState, the slider state and the tracking
 * source. Each invoke passes them through unchanged, together with the composer it receives.
 */
package app.weather.compose;

import app.analytics.TrackingSource;

import app.weather.radar.IncaRadarUiState;

import app.paywall.WeatherRadarSliderState;
import app.paywall.WeatherRadarUiState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ForecastStateLambda implements Function2 {
    public final WeatherRadarUiState state;

    public final IncaRadarUiState navigator;

    public final WeatherRadarSliderState state2;

    public final TrackingSource callbacks;

    public ForecastStateLambda(WeatherRadarUiState weatherRadarUiState, IncaRadarUiState incaRadarUiState, WeatherRadarSliderState weatherRadarSliderState, TrackingSource trackingSource, int changed) {
        this.state = weatherRadarUiState;
        this.navigator = incaRadarUiState;
        this.state2 = weatherRadarSliderState;
        this.callbacks = trackingSource;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        ((Number) changedObj).intValue();

        // composerObj must be a Composer and changedObj a Number, or the casts throw
        // ClassCastException; the mask passed on is always updateChangedFlags(73), whatever
        // changedObj holds.
        MultiWeatherRadarsScreenKt.MultiWeatherRadarsScreen(
                this.state, this.navigator, this.state2, this.callbacks, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(73));

        return Unit.INSTANCE;
    }
}
