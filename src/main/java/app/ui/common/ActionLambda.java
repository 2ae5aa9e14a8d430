/*
 * Deferred composition call that keeps the arguments of an action owner's perform call and replays
 * them through the owner when a composer invokes it.
 */
package app.ui.common;

import interaction.InteractionSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import modifiers.Modifier;
import runtime.ChangeFlagsKt;
import runtime.Composer;

public final class ActionLambda implements Function2 {
    public final ActionOwner owner;
    public final InteractionSource model;
    public final Modifier source;
    public final FilterSpec filter;
    public final boolean visible;
    public final long timeout;
    public ActionLambda(ActionOwner owner, InteractionSource model, Modifier source, FilterSpec filter, boolean visible, long timeout, int flags) {
        this.owner = owner;
        this.model = model;
        this.source = source;
        this.filter = filter;
        this.visible = visible;
        this.timeout = timeout;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        // The mask is always built from the same constant, whatever the caller passes as changed,
        // so every replay reports identical change information.
        int changedFlags = ChangeFlagsKt.changedFlags(196609);
        owner.perform(model, source, filter, visible, timeout, composer2, changedFlags);
        return Unit.INSTANCE;
    }
}
