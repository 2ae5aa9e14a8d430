/*
 * Function2 that re-invokes ForecastDetailsKt.DetailRow with the captured label, value and
 * composable content. It takes the composer from its first argument and a mask derived from the
 * stored changed.
 */
package app.weather.ui4;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelLambda implements Function2 {
    public final String label;
    public final String value;
    /**
     * Passed on to DetailRow as its third argument without being invoked here.
     */
    public final androidx.compose.runtime.internal.ComposableLambda content;
    /**
     * Stored as given and OR-ed with 1 only when invoke builds the mask.
     */
    public final int changed;

    public LabelLambda(String label, String value, androidx.compose.runtime.internal.ComposableLambda content, int changed) {
        this.label = label;
        this.value = value;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
        ((Integer) second).getClass();
        // For example, changed 4 gives RecomposeScopeImplKt.updateChangedFlags(5).
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ForecastDetailsKt.DetailRow(this.label, value, content, composer, flags);
        return Unit.INSTANCE;
    }
}
