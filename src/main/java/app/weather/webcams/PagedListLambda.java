/*
 * Restart lambda that calls WebcamRowsKt.WebcamGrid again with the captured list, index, two
 * callbacks, modifier and the original changed mask.
 */
package app.weather.webcams;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class PagedListLambda implements Function2 {
    public final List items;
    /**
     * Passed to WebcamGrid unchanged, right after the list.
     */
    public final int index;
    public final Function1 onClick;
    public final Function1 onSelect;
    public final Modifier state;
    /**
     * Kept from the original call rather than recomputed, so its bits pass on to WebcamGrid.
     */
    public final int $changed;

    /**
     * The argument order matches WebcamGrid's parameter order, except that the composer comes
     * before the mask.
     */
    public PagedListLambda(List list, int i, Function1 function1, Function1 function12, Modifier modifier, int i2) {
        this.items = list;
        this.index = i;
        this.onClick = function1;
        this.onSelect = function12;
        this.state = modifier;
        this.$changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // $changed | 1 forces the re-invocation, with the mask converted by RecomposeScopeImplKt.d. The changed
        // argument passed to invoke is ignored.
        WebcamRowsKt.WebcamGrid(this.items, this.index, this.onClick, this.onSelect, this.state, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
