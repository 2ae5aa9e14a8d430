/*
 * Restart lambda that calls WebcamRowsKt.WebcamRows again with the captured list, click callback
 * and modifier.
 */
package app.weather.webcams;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class ListLambda implements Function2 {
    public final List items;
    public final Function1 onClick;
    public final Modifier state;

    /**
     * The int argument is not stored, and the repeated call always uses the fixed mask
     * updateChangedFlags(1), so no bits from the original call's mask reach WebcamRows.
     */
    public ListLambda(List list, Function1 function1, Modifier modifier, int i) {
        this.items = list;
        this.onClick = function1;
        this.state = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to Composer; the Integer mask that follows is unboxed and not
        // used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        WebcamRowsKt.WebcamRows(this.items, this.onClick, this.state, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
