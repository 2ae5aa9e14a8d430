/*
 * Draws the navigation logger for a stored renderer. Each call casts the composer, gets a new
 * changed value from the constant 1, and passes both with the renderer to
 * NavigationLoggerKt.NavigationLogger, then returns Unit.
 */
package app.navigation;

import c9.h1_2;

import h1.g3_2;
import h1.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentRenderAction implements Function2 {
    public final h1_2 renderer;

    public ContentRenderAction(h1_2 renderer, int flags) {
        this.renderer = renderer;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        q_2 composer = (q_2) composerArg;
        ((Integer) changedArg).intValue();
        // The incoming change flags are only unboxed; they never reach the logger.
        int changed = g3_2.d(1);
        NavigationLoggerKt.NavigationLogger(this.renderer, composer, changed);
        return Unit.INSTANCE;
    }
}
