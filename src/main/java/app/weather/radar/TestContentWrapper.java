/*
 * Recompose callback for IncaRadarScreen that holds its state, tracking source, onDone callback
 * and changed mask, and calls the screen again with them and the supplied composer.
 */
package app.weather.radar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.analytics.TrackingSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TestContentWrapper implements Function2 {
    public final IncaRadarUiState testState;
    /**
     * Passed to IncaRadarScreen as its tracking source argument.
     */
    public final TrackingSource testConfig;
    /**
     * Handed to the screen unchanged; this class never calls it.
     */
    public final Function0 onDone;
    public final int changed;

    public TestContentWrapper(IncaRadarUiState testState, TrackingSource testConfig, Function0 onDone, int changed) {
        this.testState = testState;
        this.testConfig = testConfig;
        this.onDone = onDone;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // ORing in 1 sets bit 0 before the flags are updated; for example, a stored mask of 2
        // becomes 3.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        IncaRadarScreenKt.IncaRadarScreen(this.testState, this.testConfig, this.onDone, composer, flags);
        return Unit.INSTANCE;
    }
}
