/*
 * Restart block that replays ButtonBridge.draw with its captured content, input-field state, three
 * long values, scale and alignment, using the composer it is given. The change mask comes from a
 * fixed constant, not from any stored or incoming value.
 */
package app.ui.common;

import composables.ComposableLambda;
import foundation.Style;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.ChangeFlagsKt;
import runtime.Composer;
import text.InputFieldState;

public final class SheetContentLambda implements Function2 {
    public final ComposableLambda source;
    public final InputFieldState scope;
    /**
     * The three long values share a type, so their order must match draw's parameters exactly;
     * swapping two of them still compiles.
     */
    public final long timeMillis;
    public final long durationMillis;
    public final long delayMillis;
    public final float scale;
    public final Style alignment;
    public SheetContentLambda(ComposableLambda source, InputFieldState scope, long timeMillis, long durationMillis, long delayMillis, float scale, Style alignment, int flags) {
        this.source = source;
        this.scope = scope;
        this.timeMillis = timeMillis;
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.scale = scale;
        this.alignment = alignment;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        int changed2 = ChangeFlagsKt.changedFlags(24577);
        ButtonBridge.draw(source, scope, timeMillis, durationMillis, delayMillis, scale, alignment, composer2, changed2);
        return Unit.INSTANCE;
    }
}
