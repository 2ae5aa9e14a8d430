/*
 * Content lambda that draws SearchBarKt.searchBar from a captured label, a Function1, a Function0,
 * a j_2 value and an int. Each invocation forwards them with the composer and the stored flags,
 * with bit 0 set, passed through g3_2.d.
 */
package app.search.ui;

import h1.g3_2;
import h1.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import v1.j_2;

public final class ActionContent implements Function2 {
    public final String label;
    public final Function1 onClick;
    public final Function0 onLongClick;
    public final j_2 modifier;
    /**
     * Flags captured at construction; invoke ORs in 1 before use, for example 6 becomes 7 and 5
     * stays 5.
     */
    public final int flags;

    public ActionContent(String str, Function1 function1, Function0 function0, j_2 modifier, int flags) {
        this.label = str;
        this.onClick = function1;
        this.onLongClick = function0;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        q_2 composer = (q_2) obj;
        ((Number) obj2).intValue();
        // The incoming int is ignored; only this.flags | 1 goes to g3_2.d.
        SearchBarKt.searchBar(this.label, this.onClick, this.onLongClick, this.modifier, composer, g3_2.d(this.flags | 1));
        return Unit.INSTANCE;
    }
}
