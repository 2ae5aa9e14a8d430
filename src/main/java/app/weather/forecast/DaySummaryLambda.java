/*
 * A composable body that forwards the captured from and until values and the modifier to
 * PrecipitationCards.showDateRange, together with the composer it receives.
 */
package app.weather.forecast;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DaySummaryLambda implements Function2 {
    public final kotlin.time.d_2 from;

    public final kotlin.time.d_2 until;

    public final androidx.compose.ui.Modifier state;

    public final int flags;

    public DaySummaryLambda(kotlin.time.d_2 from, kotlin.time.d_2 until, androidx.compose.ui.Modifier modifier, int flags) {
        this.from = from;
        this.until = until;
        this.state = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        ((Number) changedObj).intValue();
        kotlin.time.d_2 from = this.from;
        kotlin.time.d_2 until = this.until;
        androidx.compose.ui.Modifier modifier = this.state;
        // The lowest bit is always set in the stored flags before they go through
        // updateChangedFlags: flags of 6 become 7, while flags that are already odd, such as 1,
        // pass through unchanged.
        PrecipitationCards.showDateRange(from, until, modifier, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
