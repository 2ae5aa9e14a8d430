package app.weather.ui5;

import app.ui.common.l9_2;

import coroutines.h0_2;

import kotlin.jvm.functions.Function0;

/**
 * Starts CloseBottomSheetSuspend in the given scope and returns the resulting job. The argument 3
 * leaves the context and start mode at their defaults.
 */
public final class LaunchAction implements Function0 {
    public final h0_2 scope;
    public final l9_2 repository;
    public final Function0 onDone;

    public LaunchAction(l9_2 repository, h0_2 scope, Function0 onDone) {
        this.scope = scope;
        this.repository = repository;
        this.onDone = onDone;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CloseBottomSheetSuspend block = new CloseBottomSheetSuspend(this.repository, this.onDone, null);
        return ct.f_2.c(this.scope, null, null, block, 3);
    }
}
