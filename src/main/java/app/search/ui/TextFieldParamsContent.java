/*
 * Content lambda that calls SearchFieldKt.searchField with captured text, Function1, j_2 value and
 * two ints. Each invocation ignores the incoming int and passes flags with bit 0 set through
 * g3_2.d, and flags2 unchanged.
 */
package app.search.ui;

import h1.g3_2;
import h1.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import v1.j_2;

public final class TextFieldParamsContent implements Function2 {
    public final String text;
    public final Function1 onValueChange;
    public final j_2 modifier;
    /**
     * Only flags is modified before use, for example 4 becomes 5; flags2 is passed as stored.
     */
    public final int flags;
    public final int flags2;

    public TextFieldParamsContent(String str, Function1 function1, j_2 modifier, int flags, int flags2) {
        this.text = str;
        this.onValueChange = function1;
        this.modifier = modifier;
        this.flags = flags;
        this.flags2 = flags2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        q_2 composer = (q_2) obj;
        ((Number) obj2).intValue();
        // The composer goes fourth, after the three captured values and before both int arguments.
        SearchFieldKt.searchField(this.text, this.onValueChange, this.modifier, composer, g3_2.d(this.flags | 1), this.flags2);
        return Unit.INSTANCE;
    }
}
