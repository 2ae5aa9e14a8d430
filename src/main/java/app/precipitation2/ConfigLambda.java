/*
 * Captures every argument of PrecipitationScreens.PrecipitationDetailsScreen so the call can be
 * replayed later as a two-argument function of a composer and an int.
 */
package app.precipitation2;

import app.analytics.TrackingSource;

import h1.g3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConfigLambda implements Function2 {
    public final PrecipitationUiState state;
    public final TrackingSource trackingSource;
    public final String locationName;
    public final Function0 onBack;
    public final Function1 onSelect;
    public final Function0 onRetry;
    public final Function0 onAction;
    public final v1.j_2 modifier;
    /**
     * Flags from the original call; invoke sets their lowest bit before passing them back through
     * g3_2.d.
     */
    public final int changed;

    public ConfigLambda(PrecipitationUiState precipitationUiState, TrackingSource trackingSource, String str, Function0 function0, Function1 function1, Function0 function02, Function0 function03, v1.j_2 modifier, int i) {
        this.state = precipitationUiState;
        this.trackingSource = trackingSource;
        this.locationName = str;
        this.onBack = function0;
        this.onSelect = function1;
        this.onRetry = function02;
        this.onAction = function03;
        this.modifier = modifier;
        this.changed = i;
    }


    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // The first argument must be an h1.q_2. The second is only checked to be a Number, so a
        // null there throws NullPointerException, and its value is never read.
        h1.q_2 composer = (h1.q_2) p1;
        ((Number) p2).getClass();
        PrecipitationScreens.PrecipitationDetailsScreen(state, trackingSource, locationName, onBack, onSelect, onRetry, onAction, modifier, composer, g3_2.d(this.changed | 1));
        return Unit.INSTANCE;
    }
}
