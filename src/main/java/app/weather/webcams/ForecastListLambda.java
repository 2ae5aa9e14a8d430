/*
 * Restart lambda that calls WebcamListKt.WebcamList again with the list, both callbacks and the
 * modifier captured from the original call.
 */
package app.weather.webcams;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class ForecastListLambda implements Function2 {
    public final List items;
    /**
     * onClick and onSelect are passed through untouched; this class never calls them itself.
     */
    public final Function1 onClick;
    public final Function1 onSelect;
    public final Modifier state;
    /**
     * Changed mask of the original call; its bits carry into the repeated call with bit 0 added.
     */
    public final int $changed;

    /**
     * Argument order is items, onClick, onSelect, modifier, mask; WebcamList receives the first
     * four in that same order.
     */
    public ForecastListLambda(List list, Function1 function1, Function1 function12, Modifier modifier, int i) {
        this.items = list;
        this.onClick = function1;
        this.onSelect = function12;
        this.state = modifier;
        this.$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // $changed | 1 sets bit 0 before RecomposeScopeImplKt.d converts the mask, so the recomposed call is
        // flagged as forced. The incoming Integer is read but ignored.
        WebcamListKt.WebcamList(this.items, this.onClick, this.onSelect, this.state, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
