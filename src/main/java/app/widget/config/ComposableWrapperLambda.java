/*
 * Replays a ClickableCard call with the content, click callback, modifier and defaults captured at
 * construction, taking the composer from p0.
 */
package app.widget.config;

import h1.g3_2;
import h1.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import p1.i_2;

import v1.j_2;

public final class ComposableWrapperLambda implements Function2 {
    public final i_2 content;
    public final Function0 onClick;
    public final j_2 modifier;
    /**
     * Keeps the caller's flags. invoke ORs in bit 0 before passing them through g3_2.d, so 6
     * becomes 7 and 7 stays 7.
     */
    public final int changed;
    public final int defaults;

    public ComposableWrapperLambda(i_2 composableLambda, Function0 function0, j_2 modifier, int changed, int defaults) {
        this.content = composableLambda;
        this.onClick = function0;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        ((Integer) p1).intValue();
        // re-run the card with the stored arguments and refreshed change flags
        ClickableCardKt.ClickableCard(this.content, this.onClick, this.modifier, (q_2) p0, g3_2.d(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
