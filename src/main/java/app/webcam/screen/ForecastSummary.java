/*
 * Restart lambda that redraws WebcamCountText for a captured integer each time it is invoked with
 * a Composer.
 */
package app.webcam.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.ChangeFlagsKt;
import runtime.Composer;

public final class ForecastSummary implements Function2 {
    public final int value;

    public ForecastSummary(int i, int i2) {
        this.value = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The change flags are built from the force bit alone.
        int d = ChangeFlagsKt.updateChangedFlags(1);
        WebcamScreenKt.WebcamCountText(this.value, d, composer);
        return Unit.INSTANCE;
    }
}
