/*
 * Invoking this holder with a composer renders ClickableCardDefault with the stored dismiss
 * callback and modifier, after passing $$changed ORed with 1 through g3_2.d.
 */
package app.widget.config;

import h1.g3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConfigButtonsLambda implements Function2 {
    public final int $$changed;
    public final v1.j_2 $modifier;
    public final Function0 $onDismiss;

    public ConfigButtonsLambda(Function0 function0, v1.j_2 modifier, int i) {
        this.$onDismiss = function0;
        this.$modifier = modifier;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        h1.q_2 composer = (h1.q_2) obj;
        ((Integer) obj2).intValue();
        // The argument order differs from the field order: flags come first, then the composer,
        // the callback and the modifier.
        ClickableCardDefault.ClickableCardDefault(g3_2.d(this.$$changed | 1), composer, this.$onDismiss, this.$modifier);
        return Unit.INSTANCE;
    }
}
