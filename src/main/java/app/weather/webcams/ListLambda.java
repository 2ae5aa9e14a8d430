package app.weather.webcams;

import h1.g3_2;
import h1.q_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import v1.j_2;

/**
 * Restart lambda for WebcamRows. The constructor's int is not stored.
 */
public final class ListLambda implements Function2 {
    public final List items;
    public final Function1 onClick;
    public final j_2 state;

    public ListLambda(List list, Function1 function1, j_2 modifier, int i) {
        this.items = list;
        this.onClick = function1;
        this.state = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        q_2 composer = (q_2) obj;
        ((Integer) obj2).intValue();
        // The mask is always the constant 1 because no $changed value was kept, so the caller's
        // changed bits are never carried over.
        WebcamRowsKt.WebcamRows(this.items, this.onClick, this.state, composer, g3_2.d(1));
        return Unit.INSTANCE;
    }
}
