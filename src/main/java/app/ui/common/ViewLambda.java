/*
 * Restart block that replays SheetKt.Sheet with the captured color scheme, config, provider and
 * composable content, passing along the composer it receives.
 */
package app.ui.common;

import composables.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.ChangeFlagsKt;
import runtime.Composer;

public final class ViewLambda implements Function2 {
    public final ColorScheme controller;
    public final ViewConfig config;
    public final ViewProvider provider;
    public final ComposableLambda state;
    public ViewLambda(ColorScheme controller, ViewConfig config, ViewProvider provider, ComposableLambda state, int flags) {
        this.controller = controller;
        this.config = config;
        this.provider = provider;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        // The mask always comes from the same constant, so every replay reports identical change
        // information whatever changed argument arrives.
        int changed2 = ChangeFlagsKt.changedFlags(3073);
        SheetKt.Sheet(controller, config, provider, state, composer2, changed2);
        return Unit.INSTANCE;
    }
}
