/*
 * A composable body that calls PrecipitationForecastKt2.PrecipitationForecastList with seven
 * captured values (the from and until pair, the item list, the enabled and expanded flags, the
 * onToggle callback and the modifier), plus the composer given to invoke.
 */
package app.weather.forecast;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RadarLegendLambda implements Function2 {

    public final kotlin.time.d_2 from;

    public final kotlin.time.d_2 until;

    /**
     * The list is kept by reference, not copied.
     */
    public final ArrayList items;

    public final boolean enabled;

    public final boolean expanded;

    /**
     * A two-argument callback that is handed through untouched; this class never calls it.
     */
    public final Function2 onToggle;

    public final androidx.compose.ui.Modifier state;

    public final int changedFlags;

    public RadarLegendLambda(kotlin.time.d_2 from, kotlin.time.d_2 until, ArrayList items, boolean enabled, boolean expanded, Function2 onToggle, androidx.compose.ui.Modifier modifier, int changedFlags) {
        this.from = from;
        this.until = until;
        this.items = items;
        this.enabled = enabled;
        this.expanded = expanded;
        this.onToggle = onToggle;
        this.state = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        ((Number) changedObj).intValue();
        kotlin.time.d_2 from = this.from;
        kotlin.time.d_2 until = this.until;
        ArrayList items = this.items;
        boolean enabled = this.enabled;
        boolean expanded = this.expanded;
        Function2 onToggle = this.onToggle;
        androidx.compose.ui.Modifier modifier = this.state;
        // The stored changedFlags is ORed with 1 before updateChangedFlags, so 0 becomes 1 and 2
        // becomes 3.
        PrecipitationForecastKt2.PrecipitationForecastList(from, until, items, enabled, expanded, onToggle, modifier, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
