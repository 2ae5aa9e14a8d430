/*
 * Composable body that draws IncaRadarScreen with fixed inputs: an Error radar state, a tracking
 * source labelled test, and a remembered no-op onDone. It skips its group when the composer
 * reports nothing to do.
 */
package app.weather.radar;

import androidx.compose.runtime.Composer;

import app.analytics.TrackingSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TestScreenContent implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // The low two bits decide whether to run: for example, a mask of 2 with shouldExecute
        // false skips the group, while 0 always runs the body.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            TrackingSource trackingSource = new TrackingSource("test", -1);
            IncaRadarUiState state = new IncaRadarUiState(RadarUiState.Error.INSTANCE, 13);
            // The EmptyCallback is remembered, so each recomposition passes the same onDone
            // instance instead of a new one.
            Object onDone = composer.rememberedValue();
            if (onDone == Composer.Companion.getEmpty()) {
                onDone = new EmptyCallback();
                composer.updateRememberedValue(onDone);
            }
            IncaRadarScreenKt.IncaRadarScreen(state, trackingSource, (Function0) onDone, composer, 384);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
