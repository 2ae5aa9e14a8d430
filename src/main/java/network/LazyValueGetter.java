/*
 * Defers reading state: each invoke reads the current value of container.holder.state and casts it
 * to StateValue, so the result reflects any change since the last call.
 */
package network;

import kotlin.jvm.functions.Function0;

import model.StateValue;

import state.StateContainer;

public final class LazyValueGetter
implements Function0
{
    public final StateContainer container;

    public LazyValueGetter(StateContainer container) {
        this.container = container;
    }

    @Override
    public final Object invoke() {
        return (StateValue) this.container.holder.state.getValue();
    }
}
