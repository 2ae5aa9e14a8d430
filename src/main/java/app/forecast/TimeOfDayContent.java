/*
 * Content lambda that renders TimeOfDayComponents.TimeOfDayRow from a captured list, the current
 * TimeOfDay, a LazyListState and a Modifier. Each invocation casts its first argument to a
 * Composer and forwards all four values, followed by the composer and a forced change mask.
 */
package app.forecast;

import androidx.compose.foundation.lazy.LazyListState;

import com.brinefen.shared.weather.domain.common.model.timeOfDay.TimeOfDay;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class TimeOfDayContent implements Function2 {
    public final List items;
    public final TimeOfDay timeOfDay;
    public final LazyListState style;
    public final Modifier modifier;

    /**
     * The four values are stored in the order TimeOfDayRow takes them, so invoke passes them
     * straight through.
     */
    public TimeOfDayContent(List items, TimeOfDay timeOfDay, LazyListState style, Modifier modifier, int changed) {
        this.items = items;
        this.timeOfDay = timeOfDay;
        this.style = style;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // updateChangedFlags(1) is recomputed on each invocation, and the caller's mask is read
        // only to be discarded.
        TimeOfDayComponents.TimeOfDayRow(this.items, this.timeOfDay, this.style, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
