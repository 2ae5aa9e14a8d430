package app.weather.main;

import h1.g3_2;
import h1.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import v1.j_2;

/**
 * Restart lambda for MainActivityLoadingState. Watch the constructor order: the two masks come
 * first and the modifier comes last.
 */
public final class ErrorTextLambda implements Function2 {
    public final j_2 state;
    public final String text;
    public final Function0 onClick;
    public final int $changed;
    public final int $default;

    public ErrorTextLambda(int i, int i2, String str, Function0 function0, j_2 modifier) {
        this.state = modifier;
        this.text = str;
        this.onClick = function0;
        this.$changed = i;
        this.$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q_2 composer = (q_2) obj;
        ((Integer) obj2).intValue();
        // Only $changed gets bit 0 forced. The callee's parameter order differs from the fields,
        // so the arguments must be kept in this order.
        MainActivityLoadingStateKt.MainActivityLoadingState(g3_2.d(this.$changed | 1), this.$default, composer, this.text, this.onClick, this.state);
        return Unit.INSTANCE;
    }
}
