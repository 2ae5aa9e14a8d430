/*
 * Calls WindSpeedLabel again with the arguments captured at construction, in the form Compose uses
 * for a restart block. The int the composer passes in is discarded. The label instead receives the
 * stored flags with the force bit set, followed by the second stored int unchanged.
 */
package weather.ui.lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import valvito.Alignment;
import androidx.compose.ui.Modifier;

import units.ChartDimension;

public final class ChartContentLambda implements Function2 {
    public final ChartDimension end;
    public final int flags;
    public final long interval;
    public final int modifierFlags;
    public final ChartDimension start;
    public final Alignment.Horizontal translation;
    public final Modifier viewModel;

    public ChartContentLambda(ChartDimension start, ChartDimension end, long interval, Modifier viewModel, Alignment.Horizontal translation, int flags, int modifierFlags) {
        this.start = start;
        this.end = end;
        this.interval = interval;
        this.viewModel = viewModel;
        this.translation = translation;
        this.flags = flags;
        this.modifierFlags = modifierFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // ORing in 1 sets the force bit, so the label recomposes instead of skipping on the stale
        // change information it captured.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        WindSpeedLabelKt.WindSpeedLabel(this.start, this.end, this.interval, this.viewModel, this.translation, $composer, $changed, this.modifierFlags);
        return Unit.INSTANCE;
    }
}
